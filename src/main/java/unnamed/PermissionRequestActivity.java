/*
 * Bridges PermissionManager to the runtime permission dialog. onCreate looks up the shared manager
 * for the type named in the Intent and asks for its permissions; the result callback reports
 * through that manager and closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Asks the user for the permissions of the PermissionType it is started with, reports the answer
 * to the manager's pending callback and finishes.
 */
public class PermissionRequestActivity extends Activity {
    static final String EXTRA_TYPE = "permission_type";
    private static final int REQUEST_PERMISSIONS = 1;

    private PermissionManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // valueOf throws when the extra is missing or names no PermissionType, so the starter must
        // always supply it.
        manager = PermissionManager.getInstance(PermissionType.valueOf(getIntent().getStringExtra(EXTRA_TYPE)));
        requestPermissions(manager.type.permissions, REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, counts as denied; otherwise every
        // entry must be granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionCallback callback = manager.pendingCallback;
        // Cleared before reporting, so the callback is told only once even if a result arrives
        // again.
        manager.pendingCallback = null;
        if (callback != null) {
            manager.report(callback, granted);
        }
        finish();
    }
}
