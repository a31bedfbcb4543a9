/*
 * Trims a video between two positions picked on seek bars. Both bars count milliseconds, so
 * setMaxDuration must be given the length before the range means anything, and every bar move
 * reformats the range label. Save reads the bars and runs a TrimTask on a new thread. That task
 * checks the mp4 header, crops each track with mp4parser, writes the file and posts onVideoTrimmed
 * or onTrimError back through the main-thread Handler. setVideoURI and setOnTrimVideoListener must
 * come before Save or Cancel is pressed, because both clicks use source and trimListener without
 * checks.
 */
package app.tool.present.video.videopenamelikhe.videotrimmer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.tool.present.video.videopenamelikhe.R;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import unnamed.FileUtils;
import unnamed.TrimListener;
import unnamed.TrimProgressListener;

/**
 * Shows a video with a start and an end bar, and cuts the chosen range into a new mp4 in
 * FileUtils.getVideoDir() when Save is pressed.
 */
public class K4LVideoTrimmer extends FrameLayout {
    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView infoText;
    /**
     * Bound to the main looper, so TrimTask results reach the listener on the UI thread whichever
     * thread posts them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TrimListener trimListener;
    private TrimProgressListener progressListener;
    private Uri source;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_time_line, this, true);
        videoView = (VideoView) findViewById(R.id.video_loader);
        startBar = (SeekBar) findViewById(R.id.seekStart);
        endBar = (SeekBar) findViewById(R.id.seekEnd);
        infoText = (TextView) findViewById(R.id.textTimeSelection);

        // One listener serves both bars; only progress changes matter, and touch start and stop do
        // nothing.
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (progressListener != null) {
                    progressListener.onPreparing();
                }
            }
        });
        findViewById(R.id.btCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                trimListener.onTrimCanceled();
            }
        });
        findViewById(R.id.btSave).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                trimListener.showProgress();
                // The bar values are read now, on the UI thread, so later bar moves do not change
                // a trim already running; the Uri's path is opened as a plain File.
                new Thread(new TrimTask(new File(source.getPath()), startBar.getProgress(), endBar.getProgress())).start();
            }
        });
    }

    public void setOnTrimVideoListener(TrimListener listener) {
        trimListener = listener;
    }

    public void setOnK4LVideoListener(TrimProgressListener listener) {
        progressListener = listener;
    }

    public void setVideoURI(Uri uri) {
        source = uri;
        videoView.setVideoURI(uri);
    }

    // Both bars span the whole video; the range starts as all of it.
    public void setMaxDuration(int maxDuration) {
        // Max is set before progress so the end bar can reach maxDuration. showRange is also
        // called directly, because setProgress with an unchanged value fires no listener.
        startBar.setMax(maxDuration);
        endBar.setMax(maxDuration);
        startBar.setProgress(0);
        endBar.setProgress(maxDuration);
        showRange();
    }

    public void setVideoInformationVisibility(boolean visible) {
        infoText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void destroy() {
        videoView.stopPlayback();
    }

    private void showRange() {
        int start = startBar.getProgress();
        int end = endBar.getProgress();
        // For start 0 and end 75300 this shows 00:00.0 - 01:15.3 (01:15.3).
        infoText.setText(String.format(Locale.US, "%s - %s (%s)", time(start), time(end), time(end - start)));
    }

    private static String time(int ms) {
        // Minutes, seconds and tenths: 75300 ms gives 75300/60000 = 1, 75300/1000 % 60 = 15 and
        // 75300/100 % 10 = 3, so 01:15.3. Minutes do not wrap, so an hour shows as 60:00.0.
        return String.format(Locale.US, "%02d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10);
    }

    /**
     * Cuts [startMs, endMs] of the source into a new file off the main thread and reports the
     * outcome on the main thread. Each track's cut starts at the sync sample at or before startMs,
     * so the new file begins with a key frame.
     */
    class TrimTask implements Runnable {
        private final File sourceFile;
        private final long startMs;
        private final long endMs;

        TrimTask(File sourceFile, long startMs, long endMs) {
            this.sourceFile = sourceFile;
            this.startMs = startMs;
            this.endMs = endMs;
        }

        @Override
        public void run() {
            try {
                // The timestamp in the name keeps each run's output distinct, and getVideoDir
                // makes the folder if it is missing.
                final File out = new File(FileUtils.getVideoDir(), "trim_" + System.currentTimeMillis() + ".mp4");
                cut(out);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        trimListener.onVideoTrimmed(Uri.fromFile(out));
                    }
                });
            } catch (final Exception e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        trimListener.onTrimError(e.getMessage());
                    }
                });
            }
        }

        private void cut(File out) throws IOException {
            // The parser reads a foreign file's first bytes as a box size, so only an mp4 is handed to it.
            byte[] header = new byte[8];
            DataInputStream in = new DataInputStream(new FileInputStream(sourceFile));
            try {
                // readFully throws EOFException on a file under 8 bytes, which run reports as an
                // error.
                in.readFully(header);
            } finally {
                in.close();
            }
            // Bytes 4 to 7 of an mp4 hold the type of its first box, which is ftyp.
            if (!"ftyp".equals(new String(header, 4, 4, "US-ASCII"))) {
                throw new IOException(sourceFile.getName() + " is not an mp4 video");
            }
            List<Track> tracks = MovieCreator.build(sourceFile.getAbsolutePath()).getTracks();
            Movie cropped = new Movie();
            for (Track track : tracks) {
                long timescale = track.getTrackMetaData().getTimescale();
                // Milliseconds become the track's own time units: with a timescale of 90000, 2000
                // ms becomes 180000 units.
                long startUnits = startMs * timescale / 1000;
                long endUnits = endMs * timescale / 1000;
                long[] durations = track.getSampleDurations();
                // Both default to the sample count, so a start or end past the last sample crops
                // to the end of the track.
                int startSample = durations.length;
                int endSample = durations.length;
                long time = 0;
                for (int i = 0; i < durations.length; i++) {
                    // startSample becomes the first sample starting at or after startUnits, and
                    // endSample the first starting at or after endUnits. With 3000-unit samples,
                    // 180000 gives sample 60 and 360000 gives 120.
                    if (startSample == durations.length && time >= startUnits) {
                        startSample = i;
                    }
                    if (time >= endUnits) {
                        endSample = i;
                        break;
                    }
                    time += durations[i];
                }
                // Sync sample numbers count from 1, hence sync - 1. The loop keeps the last one
                // not after startSample: with syncs 1, 31 and 61 and startSample 60 it picks 60,
                // and with syncs 1 and 46 it picks 45. A null table leaves startSample as found.
                long[] syncSamples = track.getSyncSamples();
                if (syncSamples != null) {
                    int syncStart = 0;
                    for (long sync : syncSamples) {
                        if (sync - 1 <= startSample) {
                            syncStart = (int) (sync - 1);
                        }
                    }
                    startSample = syncStart;
                }
                // CroppedTrack takes samples from startSample up to but not including endSample.
                cropped.addTrack(new CroppedTrack(track, startSample, endSample));
            }
            Container container = new DefaultMp4Builder().build(cropped);
            FileOutputStream stream = new FileOutputStream(out);
            try {
                container.writeContainer(stream.getChannel());
            } finally {
                stream.close();
                // The tracks are closed only after the container has been written, since writing
                // reads their samples.
                for (Track track : tracks) {
                    track.close();
                }
            }
        }
    }
}
