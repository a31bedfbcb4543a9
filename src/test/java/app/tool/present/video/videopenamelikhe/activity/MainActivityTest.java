/*
 * Drives MainActivity under Robolectric and reads what it started from the shadows instead of
 * running other screens. Each test grants or withholds permissions through the application shadow.
 * PermissionRequestActivity is built by hand from the intent MainActivity started, so the tests
 * answer the permission request themselves. Picked videos are fed in through onActivityResult with
 * request code 12, and the MediaRows provider answers content Uri lookups.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import app.tool.present.video.videopenamelikhe.R;
import app.tool.present.video.videopenamelikhe.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExtraKeys;
import unnamed.PermissionRequestActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Same order as PermissionType.STORAGE, which matters because assertArrayEquals compares
     * element by element.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Permissions are granted before the activity is built, so checks made while it starts already
     * see them; false leaves them ungranted.
     */
    private MainActivity start(boolean granted) {
        if (granted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void assertChooserStarted(Activity activity) {
        // Reads the oldest recorded start-for-result, so each call consumes one entry.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 12 is also the code that the result tests pass to onActivityResult.
        assertEquals(12, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The chooser wraps the real GET_CONTENT request as its EXTRA_INTENT.
        Intent target = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("video/*", target.getType());
    }

    // Starts the permission screen as the system would and clears what it started, the system's dialog.
    private PermissionRequestActivity ask(Intent request) {
        PermissionRequestActivity asking = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        assertArrayEquals(STORAGE, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).clearNextStartedActivities();
        return asking;
    }

    /**
     * A NullPointerException here means nothing was started.
     */
    private static String nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsNativeAdErrorAndBackOpensStart() {
        MainActivity activity = start(true);
        assertEquals("Error while loading Native Ad", ((TextView) activity.findViewById(R.id.txtFreeApp)).getText().toString());

        // Back is expected to open Start_Activity while MainActivity itself stays unfinished.
        activity.onBackPressed();
        assertEquals(Start_Activity.class.getName(), nextStarted(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void selectVideoWithPermissionStartsChooser() {
        MainActivity activity = start(true);
        activity.findViewById(R.id.pickVideo).performClick();
        assertChooserStarted(activity);
    }

    @Test
    public void selectVideoAsksPermissionThenFollowsTheAnswer() {
        MainActivity activity = start(false);
        activity.findViewById(R.id.pickVideo).performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
        // NEW_TASK is required because the manager may start the screen from a context that is not
        // an activity.
        assertTrue((request.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        PermissionRequestActivity asking = ask(request);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Request code 1 matches the screen's own code; an all-denied answer finishes the screen
        // and must start no chooser.
        asking.onRequestPermissionsResult(1, STORAGE, denied);
        assertTrue(asking.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // The permissions are still ungranted, so the second click asks again, showing that a
        // denial is not remembered.
        activity.findViewById(R.id.pickVideo).performClick();
        asking = ask(shadowOf(app).getNextStartedActivity());
        // Granting in the shadow before answering means any check made on the granted path also
        // passes.
        shadowOf(app).grantPermissions(STORAGE);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        asking.onRequestPermissionsResult(1, STORAGE, granted);
        assertChooserStarted(activity);
    }

    @Test
    public void permissionGrantedAfterStartIsNotAskedAgain() {
        // Granted after creation: the check happens at click time, so the chooser opens without
        // the request screen.
        MainActivity activity = start(false);
        shadowOf(app).grantPermissions(STORAGE);
        activity.findViewById(R.id.pickVideo).performClick();
        assertChooserStarted(activity);
    }

    @Test
    public void chosenVideoOpensTrimmerWithItsPath() {
        MainActivity activity = start(true);
        // A file Uri resolves to its own path, with no provider lookup.
        activity.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/Movies/clip.mp4")));
        Intent trimmer = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoTrimmerActivity.class.getName(), trimmer.getComponent().getClassName());
        assertEquals("/sdcard/Movies/clip.mp4", trimmer.getStringExtra(ExtraKeys.VIDEO_PATH));

        // Registers MediaRows under the authority media.test so content Uris reach its query; id 7
        // maps to /storage/videos/7.mp4.
        Robolectric.buildContentProvider(MediaRows.class).create("media.test");
        activity.onActivityResult(12, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.test/video/7")));
        assertEquals("/storage/videos/7.mp4", shadowOf(activity).getNextStartedActivity().getStringExtra(ExtraKeys.VIDEO_PATH));
    }

    @Test
    public void resultWithoutUriToasts() {
        MainActivity activity = start(true);
        // A result with no data Uri must show a toast and start nothing.
        activity.onActivityResult(12, Activity.RESULT_OK, new Intent());
        assertEquals(activity.getString(R.string.toast_cannot_retrieve_selected_video), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void myCreationOpensList() {
        MainActivity activity = start(true);
        activity.findViewById(R.id.pickCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void closedInterstitialOpensTheChosenScreen() {
        MainActivity activity = start(true);
        // pickType is set directly to choose the screen the interstitial close leads to: 1 opens
        // MyCreationActivity and 0 the video chooser.
        activity.pickType = 1;
        // InterstitialCloseHandler is an inner class, so it is built on the activity instance.
        activity.new InterstitialCloseHandler().onAdClosed();
        assertEquals(MyCreationActivity.class.getName(), nextStarted(activity));

        activity.pickType = 0;
        activity.new InterstitialCloseHandler().onAdClosed();
        assertChooserStarted(activity);
    }

    /** A media provider with one row per id, whose data column is the file's path. */
    public static class MediaRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{"/storage/videos/" + uri.getLastPathSegment() + ".mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The tests never write to the provider; insert returns null, and delete and update
            // report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
