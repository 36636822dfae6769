/*
 * Wraps a network outcome as Success or Error and provides extension checks that dispatch on it.
 * Every check hands the cast payload to its success callback only for a Success whose HttpData is
 * non-null, has code 200 and has a true success flag. The variants differ in what they do
 * otherwise: toast the server message, open an account dialog, call a fail or error callback, or
 * stay silent. Exception messages are toasted only when AppConfig reports a debug build.
 */
package com.fz.gugu.http

import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.config.AppConfig
import com.fz.gugu.http.OkResult.Error
import com.fz.gugu.http.OkResult.Success
import com.ixrivia.ad.utils.ActivityManager
import com.ixrivia.ad.utils.MsgDialogUtils

/**
 * The bound admits a null HttpData, and every check below treats that case as a silent no-op.
 */
sealed class OkResult<out T : HttpData<*>?> {


    data class Success<T : HttpData<*>?>(val data: T) : OkResult<T>()
    data class Error(val exception: Exception) : OkResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}

// The checks are extensions so that the success callbacks get the payload type of the call.

    fun <D> OkResult<HttpData<D>?>.checkSuccessAndToastFial(success: (D) -> Unit, error: (String) -> Unit) {
        when (this) {
            is Success<*> -> {
                if (data != null && data.code == 200) {
                    if (data.success == true) {
                        // The cast to D is unchecked, so a payload of another type only fails
                        // where the callback uses it.
                        success(data.data as D)
                    } else {
                        ToastUtils.showShort(data.message)
                    }
                }
            }

            is Error -> {
                if (AppConfig.isDebug()) {
                    ToastUtils.showShort(exception.message)
                }
                error(exception.message ?: exception.toString())
            }
        }

    }

    /**
     * Same as the two-callback form, except that an Error is only toasted in debug builds and is
     * never reported to the caller.
     */
    fun <D> OkResult<HttpData<D>?>.checkSuccessAndToastFial(success: (D) -> Unit) {

        if (this is Error) {
            if (AppConfig.isDebug()) {
                ToastUtils.showShort(this.exception.message)
            }
        } else if (this is Success<*> && data != null && data.code == 200) {
            if (data.success == true) {
                success(data.data as D)
            } else {
                ToastUtils.showShort(data.message)
            }

        }


    }

    /**
     * Silent variant: there is no toast and no callback for Error, null data, non-200 codes or
     * success false.
     */
    fun <D> OkResult<HttpData<D>?>.checkSuccess(success: (D) -> Unit) {
        if (this is Success<*> && data != null && data.code == 200 && data.success == true) {
            success(data.data as D)
        }

    }



    /**
     * For a 200 with success false, two exact server messages (a login restriction and a cancelled
     * account) open a dialog on the top activity instead of a toast. Any other message is toasted.
     */
    fun <D> OkResult<HttpData<D>?>.checkResultShowDialogFreeze(success: (D) -> Unit) {
        if (this is Error) {
            if (AppConfig.isDebug()) {
                ToastUtils.showShort(this.exception.message)
            }
        } else if (this is Success<*> && data != null && data.code == 200) {
            if (data.success) {
                success(data.data as D)
            } else {
                if(data?.message=="系统检测到您的访问行为异常，已限制登陆"){
                    MsgDialogUtils.accountFreeze(ActivityManager.getInstance().topActivity)
                }else if(data?.message=="该账号已注销，如有疑问请联系客服"){
                    MsgDialogUtils.accountByDelete(ActivityManager.getInstance().topActivity)
                }else{
                    ToastUtils.showShort(data?.message)
                }
            }
        }

    }

    /**
     * Delivers only the success payload; a 200 with success false produces neither a toast nor a
     * callback.
     */
    fun <D> OkResult<HttpData<D>?>.checkResultShowDialogFreeze(success: (D) -> Unit,fail: (Any?) -> Unit) {
        if (this is Error)
        {
            if (AppConfig.isDebug())
            {
                ToastUtils.showShort(this.exception.message)
            }
        } else if (this is Success<*> && data != null && data.code == 200)
        {
            if (data.success)
            {
                success(data.data as D)
            }
        }

    }

    /**
     * Unlike the other checks, a 200 with success false hands the whole HttpData to fail, and an
     * Error goes to error without any toast.
     */
    fun <D> OkResult<HttpData<D>?>.checkResult(success: (D) -> Unit, fail: (Any?) -> Unit, error: (String) -> Unit) {
        when (this) {
            is Success<*> -> {
                if (data != null && data.code == 200) {
                    if (data.success) {
                        success(data.data as D)
                    } else {
                        fail(data)
                    }
                }
            }

            is Error -> error(exception.message ?: exception.toString())
        }
    }

    /**
     * 不需要返回失败
     */
    fun <D> OkResult<HttpData<D>?>.checkResult(success: (D) -> Unit, fail: (Any?) -> Unit) {

        // An Error is toasted only in debug builds, and non-success responses trigger nothing.
        if (this is Error) {
            if (AppConfig.isDebug()) {
                ToastUtils.showShort(this.exception.message)
            }
        } else if (this is Success<*> && data != null && data.code == 200) {
            if (data.success) {
                success(data.data as D)
            }
        }

    }
