package unnamed;

import android.net.Uri;

/**
 * Told what becomes of a trim: progress while it runs, then its new file, a cancel or an error.
 */
public interface TrimListener {
    void showProgress();

    void onVideoTrimmed(Uri uri);

    void onTrimCanceled();

    void onTrimError(String message);
}
