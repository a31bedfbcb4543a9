package unnamed;

/**
 * Told when the trimmer's video is prepared for playback.
 */
public interface TrimProgressListener {
    void onPreparing();
}
