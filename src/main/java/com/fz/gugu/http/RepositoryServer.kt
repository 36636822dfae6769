package com.fz.gugu.http

import com.blankj.utilcode.util.GsonUtils
import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.MaterialResetPasswordRequest
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest
import com.ixrivia.ad.bean.request.OneKeyLoginRequest
import com.ixrivia.ad.bean.request.WxLoginOneKeyRequest
import com.ixrivia.ad.bean.request.WxLoginRequest
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Server-side repository: it holds the Retrofit API service and wraps the
// login, password-reset and SMS calls so that each one runs through the
// base repository's error handling.
class RepositoryServer @Inject constructor() : BaseRepository() {
    /**
     * Built once per repository instance from the shared Retrofit instance.
     */
    val retrofitServer = RetrofitService.instance.create(
        ApiServer::class.java
    )

    /**
     * Serializes any request bean to JSON with Gson and tags it as UTF-8 JSON; no method in this
     * class calls it, since each wrapper passes its bean straight to the API service.
     */
    private fun <T> getRequestBody(bean: T): RequestBody {
        return GsonUtils.toJson(bean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * Order of wrapping matters: handleApiErrorResponse checks the server's response, and
     * handleErrorApiCall around it catches whatever the call or that check throws. Every wrapper
     * below follows this same pattern.
     */
    suspend fun loginWxReceiveCode(requestBean: WxLoginRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginWxReceiveCode(requestBean))
    }

    suspend fun loginWxOneClick(requestBean: WxLoginOneKeyRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginWxOneClick(requestBean))
    }

    suspend fun loginOneClick(requestBean: OneKeyLoginRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginOneClick(requestBean))
    }

    suspend fun loginMobileSliderInfo(requestBean: MobileUseSliderRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.loginMobileSliderInfo(requestBean))
    }

    /**
     * The names and request types do not line up one-to-one: this one takes the SMS receive
     * request, and forgotReceiveSms takes the reset-password request.
     */
    suspend fun forgotValidSms(requestBean: MaterialSmsCodeReceiveRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.forgotValidSms(requestBean))
    }

    suspend fun forgotSendSms(requestBean: MaterialSmsSliderCodeSendRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.forgotSendSms(requestBean))
    }

    suspend fun forgotReceiveSms(requestBean: MaterialResetPasswordRequest) = handleErrorApiCall {
        handleApiErrorResponse(retrofitServer.forgotReceiveSms(requestBean))
    }
}
