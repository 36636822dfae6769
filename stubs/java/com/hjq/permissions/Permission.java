// Stand-in for XXPermissions' permission names (com.hjq.permissions.Permission), a library not
// served here. Only the names the app uses.
package com.hjq.permissions;

public final class Permission {

    /** All-files access: a settings page from Android 11 on, the storage permissions before. */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
