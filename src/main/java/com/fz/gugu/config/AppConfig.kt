package com.fz.gugu.config

import com.blankj.utilcode.util.AppUtils

/**
 * App-wide settings. The server address is a setting: the system property gugu.baseUrl overrides
 * the default, and tests may set baseUrl before the first request.
 */
object AppConfig {

    /**
     * Read once, when the object is first touched. Retrofit requires this value to end with a
     * slash.
     */
    var baseUrl: String = System.getProperty("gugu.baseUrl") ?: "http://127.0.0.1:8090/material/"

    const val packageName = "com.ixrivia.ad"

    // 验证码场景id
    const val aliVertifyCode = "CAPTCHA_ID_PLACEHOLDER"

    val versionName: String get() = AppUtils.getAppVersionName()

    // Callers read it both as a property and as a function.
    @get:JvmName("debug")
    val isDebug: Boolean get() = AppUtils.isAppDebug()
    /**
     * Without the JvmName above, the property's getter would also compile to isDebug() and clash
     * with this function.
     */
    fun isDebug(): Boolean = isDebug

    // Pages served beside the API.
    @get:JvmName("agreeUrlValue")
    val agreeUrl: String get() = baseUrl + "page/agree"
    fun getAgreeUrl(): String = agreeUrl
    @get:JvmName("policyUrlValue")
    val policyUrl: String get() = baseUrl + "page/policy"
    fun getPolicyUrl(): String = policyUrl
    val vipContent: String get() = baseUrl + "page/vip"
    val pcUrl: String get() = baseUrl + "page/pc"
}
