package unnamed;

/**
 * Told the outcome of PermissionManager.request: first onResult, then onGranted or onDenied.
 */
public interface PermissionCallback {
    void onGranted(PermissionType type);

    void onDenied();

    void onResult(PermissionType type, boolean granted);
}
