package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.EnumMap;
import java.util.Map;

/**
 * Checks and asks for the permissions of one PermissionType. A request made with any context,
 * the application's included, is asked through PermissionRequestActivity, which hands the answer
 * back to the pending callback.
 */
public class PermissionManager {
    private static final Map<PermissionType, PermissionManager> managers = new EnumMap<>(PermissionType.class);

    final PermissionType type;
    PermissionCallback pendingCallback;

    private PermissionManager(PermissionType type) {
        this.type = type;
    }

    public static synchronized PermissionManager getInstance(PermissionType type) {
        PermissionManager manager = managers.get(type);
        if (manager == null) {
            manager = new PermissionManager(type);
            managers.put(type, manager);
        }
        return manager;
    }

    public boolean isGranted(Context context) {
        for (String permission : type.permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // Reports at once when everything is granted; otherwise the answer comes from the user.
    public void request(Context context, PermissionCallback callback) {
        if (isGranted(context)) {
            report(callback, true);
            return;
        }
        pendingCallback = callback;
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(PermissionRequestActivity.EXTRA_TYPE, type.name());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void report(PermissionCallback callback, boolean granted) {
        callback.onResult(type, granted);
        if (granted) {
            callback.onGranted(type);
        } else {
            callback.onDenied();
        }
    }
}
