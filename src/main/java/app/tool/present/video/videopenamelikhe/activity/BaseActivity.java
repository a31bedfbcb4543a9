package app.tool.present.video.videopenamelikhe.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Common base of the app's list and player screens.
 */
public class BaseActivity extends AppCompatActivity {
}
