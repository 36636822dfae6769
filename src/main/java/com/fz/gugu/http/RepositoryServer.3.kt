package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.BindWxRequest
import com.ixrivia.ad.bean.request.MaterialLoginSliderRequest
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.bean.request.MaterialWxSmsSendRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest

/**
 * Each method forwards one ApiServer call through handleApiErrorResponse and then
 * handleErrorApiCall, so every caller receives an OkResult instead of a thrown exception or raw
 * response.
 */
class RepositoryServer : BaseRepository() {
    /**
     * Created once per repository instance from the shared RetrofitService, so every call here
     * uses the same client configuration.
     */
    val retrofitServer = RetrofitService.getInstance().create(ApiServer::class.java)

    /**
     * Void results carry no payload, so callers can only check success or failure.
     */
    suspend fun thirdWxBind(body: BindWxRequest): OkResult<HttpData<Void>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.thirdWxBind(body)) })

    suspend fun passportLoginMobileSliderInfo(body: MobileUseSliderRequest): OkResult<HttpData<UserInfo>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.passportLoginMobileSliderInfo(body)) })
    suspend fun loginSmsSend(body: MaterialSmsSliderCodeSendRequest): OkResult<HttpData<BaseResponse>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginSmsSend(body)) })
    suspend fun loginSmsReceive(body: MaterialSmsCodeReceiveRequest): OkResult<HttpData<UserInfo>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginSmsReceive(body)) })
    suspend fun loginUsername(body:MaterialLoginSliderRequest): OkResult<HttpData<UserInfo>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginUsername(body)) })
    /**
     * Takes no request body, unlike the other calls in this class.
     */
    suspend fun materialLogout(): OkResult<HttpData<Void>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.materialLogout()) })

    suspend fun loginWxSendSms(body: MaterialWxSmsSendRequest): OkResult<HttpData<BaseResponse>?> =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.loginWxSendSms(body)) })

}
