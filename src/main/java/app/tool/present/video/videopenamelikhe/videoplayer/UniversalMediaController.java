package app.tool.present.video.videopenamelikhe.videoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;

import app.tool.present.video.videopenamelikhe.R;

/**
 * The playback controls that sit in a layout under a UniversalVideoView: one button that pauses
 * and resumes the player the video view hands over.
 */
public class UniversalMediaController extends MediaController {
    private MediaPlayerControl player;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_media_controller, this, true);
        findViewById(R.id.btnPlayPause).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);
        this.player = player;
    }
}
