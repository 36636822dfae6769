package com.fz.gugu.http

import com.blankj.utilcode.util.SPUtils
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InterceptorTest {
    /**
     * The path feeds the key derivation in encrypt, so changing this URL changes the key and iv.
     */
    private val url = "http://127.0.0.1:8090/material/api/userInfo?page=1"
    private var sent: Request? = null

    /** Runs one request through [first], answered by a fake server with [body]. */
    private fun call(first: Interceptor, body: String): Response = OkHttpClient.Builder()
        .addInterceptor(first)
        .addInterceptor { chain ->
            sent = chain.request()
            // Last in the chain, it answers without any network and records the request as the
            // first interceptor left it.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody()).build()
        }.build().newCall(Request.Builder().url(url).build()).execute()

    /** The wire protocol: key and iv from the part of the URL after its first 'm' and before '?'. */
    private fun encrypt(json: String): String {
        // For this url the base is "aterial/api/userInfo", 20 bytes, whose Base64 has 28 chars. So
        // s has 84 chars and the pad to 40 never applies. The key is chars 0–15 and the iv chars
        // 12–27, sharing four.
        val base = url.substring(url.indexOf("m") + 1, url.indexOf("?"))
        val b64 = Base64.getEncoder().encodeToString(base.toByteArray())
        val s = (b64 + b64 + b64).padEnd(40, 'k')
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(s.substring(0, 16).toByteArray(), "AES"), IvParameterSpec(s.substring(12, 28).toByteArray()))
        return Base64.getEncoder().encodeToString(cipher.doFinal(json.toByteArray()))
    }

    @Test
    fun responseInterceptorDecodesData() {
        val data = encrypt("""{"nick_name":"小王","vip_level":5}""")
        // The decrypted data comes back as a JSON object in place of the encrypted string.
        val out = JSONObject(call(ResponseInterceptor(), """{"code":200,"success":true,"message":"ok","data":"$data"}""").body!!.string())
        assertEquals(200, out.getInt("code"))
        assertEquals("小王", out.getJSONObject("data").getString("nick_name"))
        assertEquals(5, out.getJSONObject("data").getInt("vip_level"))
        // A body with null data passes through byte for byte.
        val empty = """{"code":401,"success":false,"message":"x","data":null}"""
        assertEquals(empty, call(ResponseInterceptor(), empty).body!!.string())
    }

    @Test
    fun myInterceptorAddsHeadersOnlyAfterConsent() {
        // Without consent, neither the token nor the common headers go out.
        SPUtils.getInstance().put("privacyPolicy", false)
        SPUtils.getInstance().put("token", "Bearer abc")
        call(MyInterceptor(), "{}")
        assertNull(sent!!.header("Authorization"))
        assertNull(sent!!.header("x-common"))
        SPUtils.getInstance().put("privacyPolicy", true)
        call(MyInterceptor(), "{}")
        assertEquals("Bearer abc", sent!!.header("Authorization"))
        assertEquals("2.1", sent!!.header("version_code"))
        assertEquals("application/json", sent!!.header("Content-Type"))
        assertTrue(sent!!.header("x-common")!!.startsWith("channel="))
    }
}
