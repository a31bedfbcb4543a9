/*
 * Launcher screen whose layout holds a single start button. A click starts MainActivity with an
 * explicit Intent, and this screen stays on the back stack because nothing here calls finish.
 */
package app.tool.present.video.videopenamelikhe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.tool.present.video.videopenamelikhe.activity.MainActivity;

/**
 * Launcher screen: its one button opens the home screen.
 */
public class Start_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start_Activity.this is needed because a plain this here would be the click
                // listener, not a Context.
                startActivity(new Intent(Start_Activity.this, MainActivity.class));
            }
        });
    }
}
