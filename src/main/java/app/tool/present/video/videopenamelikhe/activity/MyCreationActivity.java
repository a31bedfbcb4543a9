/*
 * Shows the files in the app's video directory as a grid, with an empty view when there are none.
 * Tapping a cell hands that file to an external player through ACTION_VIEW.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import app.tool.present.video.videopenamelikhe.R;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdRequest;
import unnamed.FileUtils;
import unnamed.VideoGridAdapter;
import unnamed.VideoItem;

public class MyCreationActivity extends BaseActivity {

	GridView videoGrid;
	VideoGridAdapter adapter;
	ArrayList<VideoItem> videoItems;
	/**
	 * Stays null when the video directory is missing, and then the grid shows only the empty view.
	 * playVideo indexes this same array.
	 */
	String[] fileNames=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_creation);

		initViews();
		((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.AdRequestBuilder().build());
	}

	private void initViews() {
		videoGrid = (GridView) findViewById(R.id.gv_my_video);
		videoGrid.setEmptyView(findViewById(R.id.empty_list_view));
		findViewById(R.id.backImg).setOnClickListener(new BackClickListener());
		loadVideos();
	}

	private void loadVideos(){
		videoItems = new ArrayList<>();
		File directory = new File(FileUtils.getVideoDir());
		if (directory.isDirectory()){
			fileNames  = directory.list();
		}
		if (fileNames != null){
			for (int i = 0; i < fileNames.length ; i++) {
				// Each item gets the full path plus the bare file name, in directory-listing
				// order. Because of this, a grid position indexes both videoItems and fileNames.
				videoItems.add(new VideoItem(FileUtils.getVideoDir()+File.separator+fileNames[i],fileNames[i]));
			}
		}
		adapter=new VideoGridAdapter(this,videoItems);
		videoGrid.setAdapter(adapter);
		videoGrid.setOnItemClickListener(new VideoClickListener());
	}

	class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick( View v) {
			onBackPressed();
		}
	}

	class VideoClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick( AdapterView<?> parent,  View view, int position, long id) {
			playVideo(position);
		}

		private void playVideo(int position){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The path is rebuilt from fileNames[position] rather than taken from the adapter's
			// item, so this depends on the order matching.
			intent.setDataAndType(Uri.fromFile(new File(FileUtils.getVideoDir()+File.separator+fileNames[position])),"video/*");
			startActivity(intent);
		}
	}
}
