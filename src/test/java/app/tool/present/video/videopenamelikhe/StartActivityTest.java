/*
 * Checks that the manifest's launcher is Start_Activity and that its button starts MainActivity.
 */
package app.tool.present.video.videopenamelikhe;

import android.app.Application;
import android.content.Intent;

import app.tool.present.video.videopenamelikhe.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void launcherButtonOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest points the launcher intent at any other class.
        assertEquals(Start_Activity.class.getName(), launch.getComponent().getClassName());

        Start_Activity activity = Robolectric.buildActivity(Start_Activity.class, launch).setup().get();
        activity.findViewById(R.id.btnStart).performClick();

        // Robolectric records the click's intent instead of running the next screen, and
        // getNextStartedActivity reads that recorded intent.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
