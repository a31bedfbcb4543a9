package app.tool.present.video.videopenamelikhe.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

/**
 * The playback controls that sit in a layout under a UniversalVideoView.
 */
public class UniversalMediaController extends MediaController {

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
