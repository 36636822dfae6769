/*
 * Performs the same URL-derived AES decryption of the response data field as ResponseInterceptor.
 * The seed after the first 'm' is base64-encoded and repeated three times, padded with 'k' to 40
 * characters, and cut into a 16-character key and IV. It differs in logging a null body, printing
 * the stack trace on failure, and catching only IOException, so parse or decrypt failures of other
 * types propagate out of intercept.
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

class ResponseInterceptorBK : Interceptor {

    @Override
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val uri = request.url.toString()
        val index = uri.indexOf("m") + 1
        val index2 = uri.indexOf("?")


        var baseStr = if (index2 < 0) {
            uri.substring(index)
        } else {
            uri.substring(index, index2)
        }
        var encodeStr =
            "${EncodeUtils.base64Encode2String(baseStr.toByteArray())}${
                EncodeUtils.base64Encode2String(
                    baseStr.toByteArray()
                )
            }${
                EncodeUtils.base64Encode2String(baseStr.toByteArray())

            }"
        val sb = StringBuilder(encodeStr)
        while (sb.length < 40) {
            sb.append("k")
        }

        val key = sb.substring(0, 16)
        // Takes characters 12 to 27, so the last four characters of the key are the first four of
        // the IV.
        val iv = sb.substring(12, 28)

        val response: Response = chain.proceed(request)

        if (!response.isSuccessful) {
            return response
        }

        val body = response.body
        if (body == null) {
            LogUtils.e("response 为空")
            return response
        }

        try {
            val source = body.source()
            // Buffers the full body; the clone read below leaves the original readable for the
            // paths that return the response unchanged.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            var charset = Charset.forName("UTF-8")
            // charset(default) returns the default when the content type names none, so the !!
            // does not fire on that path.
            body.contentType()?.let { charset = it.charset(charset)!! }

            //获得返回的结果
            val codeBean = GsonUtils.fromJson(
                buffer.clone().readString(charset),
                CodeBean::class.java

            )
            // Only a non-null data field is decrypted; otherwise control falls through to
            // returning the original response.
            if (codeBean.data!=null) {
                val aes = EncryptUtils.decryptBase64AES(
                    codeBean.data.toString().toByteArray(),
                    key.toByteArray(),
                    "AES/CBC/PKCS7Padding",
                    iv.toByteArray()
                )
                val decrypted = ConvertUtils.bytes2String(aes)
                // Parsing to Any makes the decrypted JSON nest as an object when the bean is
                // serialized again.
                codeBean.data = JSON.parseObject(decrypted, Any::class.java)

                //修改返回到的data
                val bean = JSON.toJSONString(codeBean)

                //创建自业务的body
                val body1 = ResponseBody.create(body.contentType(), bean)

                //修改返回的response
                val newResponse = response.newBuilder().body(body1).build()

                return newResponse

            }



        } catch (e: IOException) {
            e.printStackTrace()
        }


        return response
    }

}
