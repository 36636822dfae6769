/*
 * Decrypts the data field of successful JSON responses. Before the call it derives an AES key and
 * IV from the request URL. It then reads the body into a CodeBean, base64-AES-decrypts data with
 * CBC/PKCS7, re-serializes the bean with the plain data and swaps that in as the new body.
 * Responses that fail, have no body or no data, or cannot be decrypted or parsed are returned
 * unchanged.
 */
package com.fz.gugu.http

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ixrivia.ad.http.CodeBean
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class ResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val url = request.url.toString()

        // 根据url生成密钥和偏移量
        val (key, iv) = generateKeyAndIv(url)

        val response = chain.proceed(request)
        if (!response.isSuccessful) return response

        val responseBody = response.body ?: return response

        return try {
            // 读取完整响应体
            val source = responseBody.source()
            // Buffers the whole body. Reading from a clone of the buffer leaves the original bytes
            // unread, so the untouched response can still be returned on the fallback paths.
            source.request(Long.MAX_VALUE)
            val responseBodyString = source.buffer.clone().readString(
                responseBody.contentType()?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
            )

            val codeBean = GsonUtils.fromJson(responseBodyString, CodeBean::class.java)

            // 只有data不为null时才进行解密
            if (codeBean.data != null) {
                // data is turned back into its string form, which must be base64 ciphertext. The
                // decrypted text is parsed as generic JSON so that it nests as an object rather
                // than as a string.
                val encryptedData = codeBean.data.toString().toByteArray(Charsets.UTF_8)
                val keyBytes = key.toByteArray(Charsets.UTF_8)
                val ivBytes = iv.toByteArray(Charsets.UTF_8)
                codeBean.data = JSON.parseObject(
                    ConvertUtils.bytes2String(
                        EncryptUtils.decryptBase64AES(
                            encryptedData,
                            keyBytes,
                            "AES/CBC/PKCS7Padding",
                            ivBytes
                        )
                    ), Any::class.java
                )
                val modifiedJson = JSON.toJSONString(codeBean)
                // The new body keeps the content type of the original.
                val newBody = ResponseBody.create(responseBody.contentType(), modifiedJson)
                response.newBuilder().body(newBody).build()
            } else {
                response
            }
        } catch (e: Exception) {
            LogUtils.e("ResponseInterceptor", "解密或解析失败: ${e.message}")
            response
        }
    }

    /**
     * 根据url生成密钥和偏移量
     */
    private fun generateKeyAndIv(url: String): Pair<String, String> {
        // The seed runs from just after the first 'm' in the full URL up to the query marker. With
        // no 'm', indexOf returns -1, so the seed starts at index 0.
        val startIndex = url.indexOf("m") + 1
        val endIndex = url.indexOf("?")
        val baseStr = if (endIndex < 0) url.substring(startIndex) else url.substring(startIndex, endIndex)

        // 将同一个base64编码结果拼接3次
        val sb = StringBuilder()
        repeat(3) {
            sb.append(EncodeUtils.base64Encode2String(baseStr.toByteArray(Charsets.UTF_8)))
        }

        // 补全到40字符
        while (sb.length < 40) {
            sb.append('k')
        }

        val encodeStr = sb.toString()
        val key = encodeStr.substring(0, 16)
        // Key and IV overlap in characters 12 to 15. Both are 16 ASCII characters, which matches
        // the AES-128 key size and block size.
        val iv = encodeStr.substring(12, 28)

        return Pair(key, iv)
    }
}
