/*
 * Wraps the platform VideoView so that one optional VideoViewCallback hears about each start()
 * call and about the prepared, completion and buffering-end events. The prepared listener records
 * the MediaPlayer, which start() later hands to onStart, so a start before preparation passes
 * null. With no callback set, every event is dropped.
 */
package app.tool.present.video.videopenamelikhe.videoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * A VideoView that passes its playback events on to one VideoViewCallback.
 */
public class UniversalVideoView extends VideoView {
    private VideoViewCallback callback;
    private MediaPlayer mediaPlayer;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Kept for start(), whose own signature carries no player.
                mediaPlayer = mp;
                if (callback != null) {
                    callback.onPrepared(mp);
                }
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (callback != null) {
                    callback.onCompletion(mp);
                }
            }
        });
        setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Only the end of buffering is forwarded; every other info code is ignored.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && callback != null) {
                    callback.onBufferingEnd(mp);
                }
                // Returning false reports the info event as not handled by this listener.
                return false;
            }
        });
    }

    // The controls drive this view from the start, not only once a video is open.
    @Override
    public void setMediaController(MediaController controller) {
        super.setMediaController(controller);
        controller.setMediaPlayer(this);
    }

    /**
     * Replaces any earlier callback; null switches forwarding off, since each event checks for
     * null.
     */
    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        // The platform start runs first, so the callback sees playback already requested.
        super.start();
        if (callback != null) {
            callback.onStart(mediaPlayer);
        }
    }

    public interface VideoViewCallback {
        void onPrepared(MediaPlayer mp);

        void onFullscreenChanged(boolean isFullscreen);

        void onCompletion(MediaPlayer mp);

        void onStart(MediaPlayer mp);

        void onBufferingEnd(MediaPlayer mp);
    }
}
