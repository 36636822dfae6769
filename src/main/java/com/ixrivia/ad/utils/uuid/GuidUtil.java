package com.ixrivia.ad.utils.uuid;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备标识
 */
public final class GuidUtil {

    private GuidUtil() {
    }

    /**
     * 由 ANDROID_ID 和包名得出的 GUID，同一设备同一应用每次相同；取不到 ANDROID_ID 时随机生成
     */
    public static String createGUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            // This fallback differs on every call, so it stays stable only if the caller stores
            // it.
            return UUID.randomUUID().toString();
        }
        String seed = androidId + context.getPackageName();
        // A name-based (version 3) UUID, so the same ANDROID_ID and package always give the same
        // string.
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
