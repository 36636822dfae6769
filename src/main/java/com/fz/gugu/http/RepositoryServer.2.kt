package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest
import com.ixrivia.ad.bean.request.SetNickNameRequest
import com.ixrivia.ad.bean.request.WxChangeMobileRequest
import com.ixrivia.ad.bean.request.WxLoginRequest

/**
 * Repository over ApiServer; every method wraps its call in handleErrorApiCall and passes the
 * response through handleApiErrorResponse, so callers get results in one shape.
 */
class RepositoryServer : BaseRepository() {
    /**
     * The service instance is created once per RepositoryServer and shared by all of its calls.
     */
    val retrofitServer = RetrofitService.getInstance().create(ApiServer::class.java)

    // Each call goes through the shared error-handling wrapper.

    suspend fun changeSendValidSms() = handleErrorApiCall {
        val data = retrofitServer.changeSendValidSms()
        handleApiErrorResponse(data)
    }

    /**
     * The code check takes a WxLoginRequest, while the new-number check takes
     * MaterialSmsCodeReceiveRequest.
     */
    suspend fun changeValidSms(requestBody: WxLoginRequest) = handleErrorApiCall {
        val data = retrofitServer.changeValidSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun changeSendSms(requestBody: MobileUseSliderRequest) = handleErrorApiCall {
        val data = retrofitServer.changeSendSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun changeValidNewSms(requestBody: MaterialSmsCodeReceiveRequest) = handleErrorApiCall {
        val data = retrofitServer.changeValidNewSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun changeReceiveSms(requestBody: WxChangeMobileRequest) = handleErrorApiCall {
        val data = retrofitServer.changeReceiveSms(requestBody)
        handleApiErrorResponse(data)
    }

    suspend fun userInfo() = handleErrorApiCall {
        val data = retrofitServer.userInfo()
        handleApiErrorResponse(data)
    }

    /**
     * The body is nullable and is passed to the service unchanged.
     */
    suspend fun modifyNickname(body: SetNickNameRequest?) = handleErrorApiCall {
        val data = retrofitServer.modifyNickname(body)
        handleApiErrorResponse(data)
    }

    suspend fun thirdWxUnbind() = handleErrorApiCall {
        val data = retrofitServer.thirdWxUnbind()
        handleApiErrorResponse(data)
    }

}
