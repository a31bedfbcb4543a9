package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The app's folders under external storage.
 */
public class FileUtils {

    // Where the trimmed videos are kept; made when it is missing.
    public static String getVideoDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "VideoEffect/MyCreation");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }
}
