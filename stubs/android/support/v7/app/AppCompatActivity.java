/*
 * Stand-in for the support library's AppCompatActivity, which no registry serves: a plain
 * framework Activity. The app's screens use its framework theme and action bar.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
