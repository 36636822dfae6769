package com.ixrivia.ad.umeng

import android.content.Context
import android.content.pm.PackageManager
import com.umeng.commonsdk.UMConfigure

/**
 * 友盟：渠道信息与预初始化（正式初始化在用户同意隐私政策后的 HomeActivity 中）
 */
object UmengClient {

    /** 清单里没有 UMENG_CHANNEL 时使用的渠道 */
    private const val DEFAULT_CHANNEL = "official_android"

    /**
     * 清单 meta-data UMENG_CHANNEL 的值，形如 "<channel>_<term>"
     */
    @JvmStatic
    fun getAppMetaData(context: Context): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Falls back to DEFAULT_CHANNEL when there is no meta-data or no UMENG_CHANNEL key, so
        // this never returns null despite its type.
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: DEFAULT_CHANNEL
    }

    /**
     * 预初始化：不采集设备信息，只登记 key 和渠道
     */
    @JvmStatic
    fun preInit(context: Context) {
        UMConfigure.preInit(context, "UMENG_APP_KEY_PLACEHOLDER", getAppMetaData(context))
    }
}
