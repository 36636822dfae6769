/*
 * Adds identification and auth headers to each outgoing request, but only once the stored
 * "privacyPolicy" flag is true; until then requests pass through untouched. Values come from the
 * shared SPUtils store (token, device id, OAID and AID) and from the app metadata channel string.
 * getChannelAndTerm splits that string, and buildXCommonHeader folds the result into one
 * query-style header.
 */
package com.fz.gugu.http

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.umeng.UmengClient
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class MyInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (spUtils.getBoolean("privacyPolicy", false)) {
            val (channel, terminal) = getChannelAndTerm()
            val token = spUtils.getString("token")
            val guidKaogujia = spUtils.getString("guid_kaogujia")
            val oaid = spUtils.getString("OAID")
            val xCommon = buildXCommonHeader(channel, terminal)


            builder.addHeader("version_code", VERSION_CODE)
                .addHeader("Authorization", token)
                .addHeader("x-common", xCommon)
                .addHeader("x-client-version", AppUtils.getAppVersionName())
                .addHeader("x-device", guidKaogujia)
                .addHeader("Content-Type", "application/json")
                .addHeader("x-oaid", oaid)


        }


        return chain.proceed(builder.build())
    }

    /**
     * Splits the metadata string at its first underscore into channel and term, so "chan_abc"
     * gives ("chan", "abc"). For channel "huawei", with or without a suffix, the term is replaced
     * by the stored AID. A string with no underscore gives an empty term, and the !! throws if no
     * metadata comes back.
     */
    private fun getChannelAndTerm(): Pair<String, String> {
        val raw = UmengClient.getAppMetaData(AppApplicaiton.instance())!!
        return when {
            raw.contains("_") -> {
                val channel = raw.substringBefore("_")
                val term = raw.substringAfter("_")
                if (channel == "huawei") {
                    val actualTerm = spUtils.getString("AID", "")
                    Pair(channel, actualTerm)
                } else {
                    Pair(channel, term)
                }
            }
            raw == "huawei" -> {
                val term = spUtils.getString("AID", "")
                Pair(raw, term)
            }
            else -> Pair(raw, "")
        }
    }

    /**
     * Produces one ampersand-joined string: channel chan with term abc gives
     * channel=chan&device_type=<model>&os_version=<SDK name>&device_platform=android&term=abc.
     * Values are appended as they are, with no URL encoding.
     */
    private fun buildXCommonHeader(channel: String, term: String): String = buildString {
        append("channel=$channel")
        append("&device_type=${DeviceUtils.getModel()}")
        append("&os_version=${DeviceUtils.getSDKVersionName()}")
        append("&device_platform=$DEVICE_PLATFORM")
        append("&term=$term")
    }

    /**
     * Returns a copy of the request whose URL has device_platform set, replacing any existing
     * value of that parameter, with the method and body carried over.
     */
    private fun addParam(oldRequest: Request): Request {
        val url = oldRequest.url.newBuilder()
            .setEncodedQueryParameter("device_platform", DEVICE_PLATFORM)
            .build()
        return oldRequest.newBuilder()
            .method(oldRequest.method, oldRequest.body)
            .url(url)
            .build()
    }

    companion object {
        /**
         * Fetched once when the class loads and shared by all instances, but its values are read
         * again on each request, so a changed token applies from the next call.
         */
        private val spUtils = SPUtils.getInstance()
        private const val VERSION_CODE = "2.1"
        private const val DEVICE_PLATFORM = "android"
    }
}
