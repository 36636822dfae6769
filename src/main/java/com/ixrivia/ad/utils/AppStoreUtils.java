package com.ixrivia.ad.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 应用商店更新
 */
public final class AppStoreUtils {

    private AppStoreUtils() {
    }

    /**
     * 打开应用商店中本应用的详情页，没有可用的应用商店时返回 false
     */
    public static boolean updateFromAppStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed because the context may be the Application rather than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        // The catch covers a store that disappears between the check and the start.
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
