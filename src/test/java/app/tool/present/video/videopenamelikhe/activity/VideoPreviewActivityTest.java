/*
 * Robolectric tests for the editor and preview screens. The path travels between them through the
 * static EditVideoActivity.videoPath: the editor fills it from its intent, and the preview reads
 * it. The tests therefore set that field directly when they start the preview alone. The preview
 * is checked for several things: clearing the Image and Cut work folders, sizing the video box to
 * a 720:405 ratio, playing the path, toggling on the play/pause button, and storing the playback
 * position when paused.
 */
package app.tool.present.video.videopenamelikhe.activity;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.tool.present.video.videopenamelikhe.R;
import app.tool.present.video.videopenamelikhe.videoplayer.UniversalVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import unnamed.ExtraKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {
    /**
     * Nothing is written at this path. It is only compared as a string and recorded by the video
     * view's shadow.
     */
    private static final String TRIMMED = "/storage/VideoEffect/MyCreation/trim_1.mp4";

    @Test
    public void editorShowsTheFileAndOpensPreview() {
        Intent intent = new Intent().putExtra(ExtraKeys.VIDEO_PATH, TRIMMED);
        EditVideoActivity editor = Robolectric.buildActivity(EditVideoActivity.class, intent).setup().get();
        // The editor copies the intent extra into the static field, and the preview started below
        // reads that field.
        assertEquals(TRIMMED, EditVideoActivity.videoPath);
        assertEquals("trim_1.mp4", ((TextView) editor.findViewById(R.id.txtVideoName)).getText().toString());

        editor.findViewById(R.id.btnPreview).performClick();
        assertEquals(VideoPreviewActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewClearsWorkFoldersSizesTheBoxAndPlays() throws Exception {
        File image = new File(Environment.getExternalStorageDirectory(), "VideoEffect/Image/frames");
        File cut = new File(Environment.getExternalStorageDirectory(), "VideoEffect/Cut");
        // Because the && short-circuits, a failed mkdirs skips the later calls and fails the
        // assertion. The nested frames/1.png means the preview has to remove a non-empty folder
        // tree.
        assertTrue(image.mkdirs() && cut.mkdirs() && new File(image, "1.png").createNewFile());
        // Set directly because the preview is started without going through the editor.
        EditVideoActivity.videoPath = TRIMMED;

        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class).setup().get();
        // Runs anything the activity posted to the main thread, so deletion and sizing are done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(image.getParentFile().exists());
        assertFalse(cut.exists());
        View box = preview.findViewById(R.id.video_layout);
        assertTrue(box.getWidth() > 0);
        // The height follows the width at 405/720, truncated by the cast. For example, a width of
        // 720 gives 405, and a width of 500 gives 281.
        assertEquals((int) (box.getWidth() * 405.0F / 720.0F), box.getLayoutParams().height);
        UniversalVideoView video = (UniversalVideoView) preview.findViewById(R.id.videoView);
        assertEquals(TRIMMED, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        View playPause = preview.findViewById(R.id.btnPlayPause);
        // The first click pauses and the second resumes, so the button toggles on each click.
        playPause.performClick();
        assertFalse(video.isPlaying());
        playPause.performClick();
        assertTrue(video.isPlaying());
    }

    @Test
    public void pauseKeepsThePosition() {
        EditVideoActivity.videoPath = TRIMMED;
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class).setup();
        VideoPreviewActivity preview = controller.get();
        // This position, in milliseconds, is what the pause handler must copy into savedPosition.
        preview.videoView.seekTo(1500);

        controller.pause();
        assertEquals(1500, preview.savedPosition);
        assertFalse(preview.videoView.isPlaying());
    }
}
