// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), a permission library not served
// here. with(context).permission(...).request(callback): permissions already held are reported at
// once; otherwise a headless PermissionFragment on the activity asks Android (runtime permissions
// through the activity's permission request, all-files access and installing packages through
// their settings pages) and then reports.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    /** A runtime permission from Android 13 on; held without asking before. */
    static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (permission != null && !this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) {
            permission(group);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= isGranted(context, permission);
        }
        if (allGranted) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
        }
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            PermissionFragment.start((FragmentActivity) activity, permissions, callback);
        } else {
            report(activity, context, permissions, callback);
        }
    }

    /** Reports the held ones to onGranted and the others to onDenied. */
    static void report(Activity activity, Context context, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!isSpecial(permission) && activity != null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** A permission granted on a settings page rather than by the permission request. */
    static boolean isSpecial(String permission) {
        return (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30)
                || (REQUEST_INSTALL_PACKAGES.equals(permission) && Build.VERSION.SDK_INT >= 26);
    }

    /** What the permission request asks Android for; empty for a special permission. */
    static List<String> runtimeNames(String permission) {
        List<String> names = new ArrayList<>();
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < 30) {
                names.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                names.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (POST_NOTIFICATIONS.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 33) {
                names.add(permission);
            }
        } else if (!REQUEST_INSTALL_PACKAGES.equals(permission)) {
            names.add(permission);
        }
        return names;
    }

    static Intent settingsIntent(Context context, String permission) {
        String action = Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        return new Intent(action, Uri.parse("package:" + context.getPackageName()));
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        if (REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
        }
        for (String name : runtimeNames(permission)) {
            if (ContextCompat.checkSelfPermission(context, name) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
