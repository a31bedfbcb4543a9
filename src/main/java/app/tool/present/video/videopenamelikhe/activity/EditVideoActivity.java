package app.tool.present.video.videopenamelikhe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.tool.present.video.videopenamelikhe.R;

import java.io.File;

import unnamed.ExtraKeys;

/**
 * Shows the trimmed video and opens its preview. The path is kept in a static field, where
 * VideoPreviewActivity reads it.
 */
public class EditVideoActivity extends BaseActivity {
    public static String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_video);
        videoPath = getIntent().getStringExtra(ExtraKeys.VIDEO_PATH);
        ((TextView) findViewById(R.id.txtVideoName)).setText(new File(videoPath).getName());
        findViewById(R.id.btnPreview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EditVideoActivity.this, VideoPreviewActivity.class));
            }
        });
    }
}
