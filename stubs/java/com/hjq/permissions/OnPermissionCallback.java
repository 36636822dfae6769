// Stand-in for XXPermissions' result callback (com.hjq.permissions.OnPermissionCallback).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The granted ones of the requested permissions; all is true when none was denied. */
    void onGranted(List<String> permissions, boolean all);

    /** The denied ones; never is true when Android will no longer ask (a denied runtime permission
     *  without a rationale to show). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
