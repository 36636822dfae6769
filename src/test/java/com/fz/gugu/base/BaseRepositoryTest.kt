package com.fz.gugu.base

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.http.HttpData
import com.fz.gugu.http.OkResult
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaseRepositoryTest {
    private val repo = BaseRepository()
    /**
     * The success flag is true only for code 200. The message is "msg" plus the code and the data
     * is always "x".
     */
    private fun body(code: Int) = HttpData(code, code == 200, "msg$code", "x")
    private fun http(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))
    /**
     * Casting fails the test when the result is a Success rather than an Error.
     */
    private fun message(r: OkResult<*>) = (r as OkResult.Error).exception.message

    @Test
    fun mapsBodyCodes() = runBlocking<Unit> {
        var ok = 0
        var err = 0
        val success = repo.handleApiErrorResponse(body(200), { ok++ }, { err++ })
        assertEquals("x", (success as OkResult.Success<*>).data!!.data)
        // The token is stored first so the 401 body can be seen clearing it.
        SPUtils.getInstance().put("token", "Bearer t")
        assertEquals("msg401", message(repo.handleApiErrorResponse(body(401), { ok++ }, { err++ })))
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertEquals("msg500", message(repo.handleApiErrorResponse(body(500), { ok++ }, { err++ })))
        // Of the 401 and 500 bodies, only one reaches the error callback; the 200 body alone
        // reaches the success one.
        assertEquals(1, ok)
        assertEquals(1, err)
    }

    @Test
    fun mapsThrownExceptions() = runBlocking<Unit> {
        for (code in listOf(401, 409)) {
            SPUtils.getInstance().put("token", "Bearer t")
            // Thrown 401 and 409 both map to the re-login text and clear the stored token.
            assertEquals("登录失效，请重新登录", message(repo.handleErrorApiCall<String>({ throw http(code) })))
            assertEquals("", SPUtils.getInstance().getString("token"))
        }
        val debug = AppUtils.isAppDebug()
        // The text depends on the build: debug shows the code or the cause, release shows one
        // generic message.
        assertEquals(if (debug) "500 错误" else "请求出错，请重新再试", repo.handleExceptionMessage(http(500)).message)
        assertEquals(if (debug) "error:down" else "请求出错，请重新再试", repo.handleExceptionMessage(IOException("down")).message)
        // A message passed in replaces the default for the same 401.
        assertEquals("custom", message(repo.handleErrorApiCall<String>({ throw http(401) }, "custom")))
        // A Success from the inner call passes through unchanged.
        assertTrue(repo.handleErrorApiCall { repo.handleApiErrorResponse(body(200)) } is OkResult.Success<*>)
    }
}
