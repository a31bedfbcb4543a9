/*
 * Plays the edited video in a view sized to the 720x405 shape. It first deletes two working
 * folders under external storage. The view's size and path are set in a task posted to run after
 * layout, and playback position is saved when the activity pauses.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import app.tool.present.video.videopenamelikhe.R;
import app.tool.present.video.videopenamelikhe.videoplayer.UniversalMediaController;
import app.tool.present.video.videopenamelikhe.videoplayer.UniversalVideoView;

import java.io.File;

import unnamed.FileUtils;

public class VideoPreviewActivity extends BaseActivity implements UniversalVideoView.VideoViewCallback {

    UniversalVideoView videoView;
    UniversalMediaController mediaController;
    View videoLayout;
    int videoHeight;
    int savedPosition;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        setupVideo();

    }

    private void setupVideo(){
        File image = new File(Environment.getExternalStorageDirectory() +"//VideoEffect/Image");
        File video = new File(Environment.getExternalStorageDirectory() +"//VideoEffect/Cut");
        // If either folder exists, both are passed to deleteRecursive.
        if (image.exists() || video.exists()){
            FileUtils.deleteRecursive(image);
            FileUtils.deleteRecursive(video);
        }

        videoView = (UniversalVideoView) findViewById(R.id.videoView);
        mediaController = (UniversalMediaController) findViewById(R.id.media_controller);
        videoLayout = findViewById(R.id.video_layout);
        videoView.setMediaController(mediaController);
        resizeVideoLayout();
        videoView.setVideoViewCallback(this);
        if (savedPosition > 0) {
            videoView.seekTo(savedPosition);
        }
        videoView.start();
    }

    private void resizeVideoLayout() {
        // Posting defers the resize until layout has run, so getWidth returns the real width
        // instead of 0.
        videoLayout.post(new ResizeTask());
    }

    class ResizeTask implements Runnable {
        @Override
        public void run() {
            // Keep a 720x405 aspect ratio
            videoHeight = (int) (videoLayout.getWidth() * 405.0F / 720.0F);
            ViewGroup.LayoutParams params = videoLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, a width of 1080 gives 1080 × 405 / 720 = 607.5, which the int cast
            // truncates to 607 pixels.
            params.height = videoHeight;
            videoLayout.setLayoutParams(params);

            // The path is read from EditVideoActivity's static field at the moment this task runs.
            videoView.setVideoPath(EditVideoActivity.videoPath);
            videoView.requestFocus();
        }
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The position is recorded only while the video is playing, before it is paused.
        if (videoView != null && videoView.isPlaying()) {
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        super.onPause();
    }


    /**
     * These player callbacks do nothing here.
     */
    @Override
    public void onPrepared( MediaPlayer mp) {

    }

    @Override
    public void onFullscreenChanged( boolean isFullscreen) {


    }

    @Override
    public void onCompletion( MediaPlayer mp) {

    }

    @Override
    public void onStart( MediaPlayer mp) {

    }

    @Override
    public void onBufferingEnd( MediaPlayer mp){

    }
}
