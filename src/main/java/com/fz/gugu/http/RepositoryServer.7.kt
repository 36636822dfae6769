package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.ChangePasswordRequest
import com.ixrivia.ad.bean.request.CreateOrderRequest
import com.ixrivia.ad.bean.request.SmsCodeValidateRequest

// Suspending repository calls for password change, order listing, banners, version
// checks, VIP goods and VIP payment creation. Each call goes through the shared
// error-handling wrapper.
class RepositoryServer : BaseRepository() {
    /**
     * Built once per repository instance from the shared RetrofitService; every call below goes
     * through this one ApiServer proxy.
     */
    val retrofitServer: ApiServer = RetrofitService.instance.create(
        ApiServer::class.java)

    /**
     * Each call wraps the raw response twice: handleApiErrorResponse inspects the API result, and
     * handleErrorApiCall catches whatever that call throws.
     */
    suspend fun userPasswordChangeValidSms(body: SmsCodeValidateRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.userPasswordChangeValidSms(body)) }


    suspend fun userPasswordChangeReceiveSms(requestBean: ChangePasswordRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.userPasswordChangeReceiveSms(requestBean)) }


    /**
     * Arguments are passed to the endpoint unchanged; no range check on limit or page happens
     * here.
     */
    suspend fun orderList(limit: Int, page: Int) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.orderList(limit, page)) }

    suspend fun bannerList() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.bannerList()) }

    suspend fun versionCheck() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.versionCheck()) }

    suspend fun vipGoodsList() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipGoodsList()) }

    /**
     * The Weixin and Alipay variants take the same CreateOrderRequest and differ only in the
     * endpoint called.
     */
    suspend fun vipWeixinCreate2(body: CreateOrderRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipWeixinCreate2(body)) }

    suspend fun vipAlipayCreate2(body: CreateOrderRequest) =
        handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipAlipayCreate2(body)) }
}
