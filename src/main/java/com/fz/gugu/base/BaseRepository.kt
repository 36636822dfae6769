/*
 * Wraps network calls made through suspend lambdas and turns their outcomes into OkResult values.
 * handleErrorApiCall catches any exception the call throws and maps it through
 * handleExceptionMessage to an IOException carrying a user-facing message, unless the caller
 * supplies errorMessage. handleApiErrorResponse checks the code inside an HttpData that has
 * already arrived, picks Success or Error, and runs optional callbacks. Both paths log the user
 * out on 401.
 */
package com.fz.gugu.base

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.fz.gugu.http.HttpData
import com.fz.gugu.http.OkResult
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.QuickLoginUtils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

open class BaseRepository {
    /**
     * IOException代表着网络请求失败
     * HttpException代表请求成功，但是Code不是200~300
     */
    suspend fun <T> handleApiCall(call: (suspend () -> HttpData<T>)): HttpData<T> {
        // Adds no handling, so any exception from call reaches the caller unchanged.
        return call.invoke()
    }


    suspend fun <T> handleErrorApiCall(call: (suspend () -> OkResult<HttpData<T>>), errorMessage: String = ""): OkResult<HttpData<T>> {
        return try {
            call.invoke()
        } catch (e: Exception) {
            // A non-empty errorMessage skips handleExceptionMessage entirely, so a 401 or 409
            // thrown here then does not log the user out. With an empty errorMessage, an
            // HttpException 500 in a release build becomes "请求出错，请重新再试".
            OkResult.Error(if (!TextUtils.isEmpty(errorMessage)) IOException(errorMessage) else handleExceptionMessage(e))
        }
    }

    // A trailing lambda would bind to errorMessage above, so `handleErrorApiCall { … }` needs this.
    suspend fun <T> handleErrorApiCall(call: (suspend () -> OkResult<HttpData<T>>)) = handleErrorApiCall(call, "")

    suspend fun <T> handleApiErrorResponse(
        response: HttpData<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): OkResult<HttpData<T>> {
        // coroutineScope gives the callbacks a CoroutineScope receiver and returns only after any
        // coroutines they launch have finished.
        return coroutineScope {
            val code = response.code
            when {
                // Only exactly 200 counts as success. A 201 falls to the else branch and runs
                // errorBlock.
                code == 200 -> {
                    successBlock?.invoke(this)
                    OkResult.Success(response)
                }
                // Neither callback runs for 401.
                code == 401 -> {
                    AccountUtlis.loginOut()
                    OkResult.Error(IOException(response.message))
                }
                else -> {
                    // 接口错误
                    errorBlock?.invoke(this)
                    OkResult.Error(IOException(response.message))
                }
            }
        }
    }

    fun handleExceptionMessage(e:Exception): IOException {
        if (e is HttpException) {
            // 401 and 409 behave the same way: they reinitialise quick login, log out and return
            // the session-expired message.
            when (e.code()) {
                401 -> {
                    LogUtils.d(e.code())
                    QuickLoginUtils.sdkInit()
                    AccountUtlis.loginOut()
                    return IOException("登录失效，请重新登录")
                }
                409 -> {
                    LogUtils.d(e.code())
                    QuickLoginUtils.sdkInit()
                    AccountUtlis.loginOut()
                    return IOException("登录失效，请重新登录")
                }
                else -> {
                    // A debug build shows the code, for example "404 错误". A release build shows a
                    // generic retry message.
                    return if (AppUtils.isAppDebug()) IOException("${e.code()} 错误") else IOException("请求出错，请重新再试")
                }
            }
        } else {
            // Covers every non-HTTP failure. A null e.message shows as "error:null" in debug
            // builds.
            return if (AppUtils.isAppDebug()) IOException("error:${e.message}") else IOException("请求出错，请重新再试")
        }
    }
}
