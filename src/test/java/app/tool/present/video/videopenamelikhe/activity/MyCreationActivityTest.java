/*
 * Robolectric tests for the saved-videos screen. One test creates three empty files in the video
 * folder, starts the activity, and checks that the grid has one cell per file, labelled in the
 * order the folder lists them. It then checks that tapping a cell starts a view intent for that
 * file's path with a video type. The other test starts with no files and expects the empty-list
 * text, a hidden grid, and that the back image closes the screen.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.tool.present.video.videopenamelikhe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import unnamed.FileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    @Test
    public void gridShowsEachSavedVideoAndTapPlaysIt() throws Exception {
        File dir = new File(FileUtils.getVideoDir());
        // The names are created out of alphabetical order, and the expected order is taken from
        // dir.list() below rather than from this array.
        for (String name : new String[]{"b.mp4", "a.mp4", "c.mp4"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        // The list is read before the activity starts. Each cell i must carry listed[i], so the
        // adapter has to keep the order File.list returns.
        String[] listed = dir.list();

        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gv_my_video);
        assertEquals(3, grid.getAdapter().getCount());
        for (int i = 0; i < listed.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(listed[i], ((TextView) cell.findViewById(R.id.txtVideoName)).getText().toString());
        }

        // This taps position 2, the third cell, with a null view and id 2. The expected path is
        // therefore built from listed[2].
        grid.performItemClick(null, 2, 2);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("file", play.getData().getScheme());
        assertEquals(new File(dir, listed[2]).getPath(), play.getData().getPath());
        assertEquals("video/*", play.getType());
    }

    @Test
    public void emptyFolderShowsEmptyTextAndBackCloses() {
        // No file is created first, so the video folder is expected to hold nothing here.
        MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_list_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gv_my_video).getVisibility());

        activity.findViewById(R.id.backImg).performClick();
        assertTrue(activity.isFinishing());
    }
}
