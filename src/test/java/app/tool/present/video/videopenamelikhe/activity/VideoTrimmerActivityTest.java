/*
 * Robolectric tests for the trimmer screen. Each video is a copy of a bundled clip, or a fake
 * file, under external storage. It is registered with ShadowMediaPlayer so the activity's player
 * reports a 4000 ms length; an unregistered file fails to open. The save helper picks 1 s to 3 s,
 * presses Save, then polls until the screen either starts an activity or shows a toast. A
 * successful cut must place a clip of about 2 s in the video folder and open the editor. A failed
 * cut must toast and start nothing. An unopenable video must toast and finish, and Cancel must
 * finish.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.tool.present.video.videopenamelikhe.R;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import unnamed.ExtraKeys;
import unnamed.FileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoTrimmerActivityTest {

    // A copy of the 4 s test clip, its length registered as the device's media player reports it.
    private static File clip(String name) throws Exception {
        // The file sits at the storage root under the given name, so that name can appear in error
        // toasts.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (InputStream in = VideoTrimmerActivityTest.class.getResourceAsStream("/clip.mp4")) {
            // Files.copy without options throws if the target already exists, so each name can be
            // used only once per test.
            Files.copy(in, file.toPath());
        }
        // MediaInfo(4000, 0) gives a 4000 ms duration and no preparation delay. Without this entry
        // the shadow player cannot open the path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        return file;
    }

    private static VideoTrimmerActivity open(File video) {
        Intent intent = new Intent().putExtra(ExtraKeys.VIDEO_PATH, video.getPath());
        return Robolectric.buildActivity(VideoTrimmerActivity.class, intent).setup().get();
    }

    // Sets the range 1 s - 3 s, presses Save and waits for the cut to report back.
    private static Intent save(VideoTrimmerActivity activity) throws Exception {
        ((SeekBar) activity.findViewById(R.id.seekStart)).setProgress(1000);
        ((SeekBar) activity.findViewById(R.id.seekEnd)).setProgress(3000);
        activity.findViewById(R.id.btSave).performClick();
        // This allows at most 200 rounds of 50 ms, about 10 s. The loop stops early on a toast (a
        // failure) or a started activity (a success). Sleeping gives any work off the main thread
        // time to finish, and idling then runs what it posted.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
        }
        // Null means a toast appeared, or time ran out, without any activity being started.
        return null;
    }

    @Test
    public void saveCutsTheRangeIntoANewVideo() throws Exception {
        VideoTrimmerActivity activity = open(clip("clip.mp4"));
        Intent edit = save(activity);
        // The label reads start - end (length). A start of 1000 ms shows as 00:01.0 and an end of
        // 3000 ms as 00:03.0, so the length is 2000 ms, shown as 00:02.0.
        assertEquals("00:01.0 - 00:03.0 (00:02.0)", ((TextView) activity.findViewById(R.id.textTimeSelection)).getText().toString());
        assertNotNull(edit);
        assertEquals(EditVideoActivity.class.getName(), edit.getComponent().getClassName());
        File trimmed = new File(edit.getStringExtra(ExtraKeys.VIDEO_PATH));
        assertEquals(new File(FileUtils.getVideoDir()), trimmed.getParentFile());
        Track track = MovieCreator.build(trimmed.getPath()).getTracks().get(0);
        long units = 0;
        for (long duration : track.getSampleDurations()) {
            units += duration;
        }
        // Sample durations are summed in track timescale units and divided by the timescale to
        // give seconds. For example, 60000 units at a timescale of 30000 is 2.0 s. The tolerance
        // of 0.01 s allows for frame boundaries.
        assertEquals(2.0, (double) units / track.getTrackMetaData().getTimescale(), 0.01);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedCutToastsAndOpensNothing() throws Exception {
        File text = new File(Environment.getExternalStorageDirectory(), "notes.mp4");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a video at all".getBytes());
        }
        // Registering the text file lets the player accept it, so the failure can only come from
        // the cut itself.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(text.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        assertNull(save(open(text)));
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // Clears the first toast so the next check sees only the toast from the second save.
        ShadowToast.reset();
        File removed = clip("removed.mp4");
        VideoTrimmerActivity activity = open(removed);
        // The file is deleted after the screen has opened it, so only the cut finds it missing.
        // The toast must then name the file.
        assertTrue(removed.delete());
        assertNull(save(activity));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("removed.mp4"));
    }

    @Test
    public void videoTheMediaPlayerCannotOpenToastsAndFinishes() throws Exception {
        File unknown = new File(Environment.getExternalStorageDirectory(), "unknown.mp4");
        // An empty, unregistered file, which the shadow player cannot open.
        assertTrue(unknown.createNewFile());
        VideoTrimmerActivity activity = open(unknown);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.toast_cannot_retrieve_selected_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preparedVideoToastsAndCancelFinishes() throws Exception {
        VideoTrimmerActivity activity = open(clip("clip.mp4"));
        VideoView video = (VideoView) activity.findViewById(R.id.video_loader);
        // The prepared callback is invoked directly with a null player, so the listener must not
        // depend on that argument.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Video Preparing", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btCancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
