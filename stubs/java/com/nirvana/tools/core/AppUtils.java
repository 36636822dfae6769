// Stand-in for AppUtils (com.nirvana.tools.core.AppUtils), which ships inside the Aliyun one-key
// login SDK (not served here). Only getVersionName, read from the package manager.
package com.nirvana.tools.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    private AppUtils() {
    }

    /** The app's versionName, or "" when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
