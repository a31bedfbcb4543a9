package unnamed;

import android.Manifest;

/**
 * A group of runtime permissions that are asked for and granted together.
 */
public enum PermissionType {
    STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    final String[] permissions;

    PermissionType(String... permissions) {
        this.permissions = permissions;
    }
}
