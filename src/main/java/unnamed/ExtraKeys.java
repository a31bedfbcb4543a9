package unnamed;

/**
 * Names of the extras that the app's screens hand each other.
 */
public class ExtraKeys {
    // The file path of the video to work on.
    public static final String VIDEO_PATH = "video_path";
}
