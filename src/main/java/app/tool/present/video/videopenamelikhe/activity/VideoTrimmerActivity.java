/*
 * Receives a video path from MainActivity, reads the video's duration, and hands both to the
 * trimmer view. Trim progress, errors and preparation are reported back through the listener
 * methods. A finished trim is forwarded to EditVideoActivity with its URI and path.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import app.tool.present.video.videopenamelikhe.R;
import app.tool.present.video.videopenamelikhe.videotrimmer.K4LVideoTrimmer;

import unnamed.ExtraKeys;
import unnamed.TrimListener;
import unnamed.TrimProgressListener;

public class VideoTrimmerActivity extends AppCompatActivity implements TrimListener, TrimProgressListener {
	private ProgressDialog progressDialog;
	private K4LVideoTrimmer timeLine;

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_trimmer);
		Intent extraIntent = getIntent();
		// Stays empty only when there is no intent. A missing extra replaces it with whatever
		// getStringExtra returns.
		String path = "";
		if (extraIntent != null) {
			path = extraIntent.getStringExtra(ExtraKeys.VIDEO_PATH);
		}

		progressDialog = new ProgressDialog(this);
		// The dialog cannot be cancelled, so the user cannot dismiss it while a trim is running.
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.trimming_progress));

		timeLine = (K4LVideoTrimmer) findViewById(R.id.timeLine);
		// A temporary player is opened only to read the duration, and it is released straight
		// after.
		MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(path));
		if (mediaPlayer == null) {
			// The media framework cannot open this file, so there is nothing to trim.
			Toast.makeText(this, R.string.toast_cannot_retrieve_selected_video, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		int duration = mediaPlayer.getDuration();
		mediaPlayer.release();

		if (timeLine != null) {
			// The duration is in milliseconds, as MediaPlayer.getDuration reports it.
			timeLine.setMaxDuration(duration);
			timeLine.setOnTrimVideoListener(this);
			timeLine.setOnK4LVideoListener(this);
			timeLine.setVideoURI(Uri.parse(path));
			timeLine.setVideoInformationVisibility(true);
		}
	}

	@Override
	public void showProgress() {
		progressDialog.show();
	}

	@Override
	public void onVideoTrimmed(final Uri uri) {
		progressDialog.cancel();
		Intent intent = new Intent(getApplicationContext(), EditVideoActivity.class);
		intent.setDataAndType(uri, "video/mp4");
		intent.putExtra(ExtraKeys.VIDEO_PATH, uri.getPath());
		startActivity(intent);
		// Finishing here means Back from the editor skips this screen.
		finish();
	}

	@Override
	public void onTrimCanceled() {
		progressDialog.cancel();
		// On cancel the trimmer view is destroyed before finish.
		timeLine.destroy();
		finish();
	}

	class PreparingToast implements Runnable {
		@Override
		public void run() {
			Toast.makeText(VideoTrimmerActivity.this, "Video Preparing", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onTrimError( final  String message) {
		progressDialog.cancel();
		// runOnUiThread shows the toast at once when already on the UI thread and posts it
		// otherwise.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(VideoTrimmerActivity.this, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onPreparing() {
		runOnUiThread(new PreparingToast());
	}
}
