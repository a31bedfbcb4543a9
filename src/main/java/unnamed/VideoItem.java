package unnamed;

/**
 * One saved video: its full path and its file name.
 */
public class VideoItem {
    final String path;
    final String name;

    public VideoItem(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
