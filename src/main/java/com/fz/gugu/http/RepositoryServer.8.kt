package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.SmsCodeValidateRequest

/**
 * Each call wraps the API result twice: handleApiErrorResponse inspects the response, and
 * handleErrorApiCall surrounds that whole call. The order matters, because errors raised while
 * inspecting the response are still caught by the outer wrapper.
 */
class RepositoryServer : BaseRepository() {
    /**
     * Built once per repository instance from the shared RetrofitService; every method below goes
     * through this one ApiServer proxy.
     */
    val retrofitServer = RetrofitService.getInstance().create(ApiServer::class.java)

    //会员订单交易查询
    suspend fun vipOrderTradeQuery2(tradeNo: String) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.vipOrderTradeQuery2(tradeNo)) }
    //示例素材详情
    suspend fun materialExampleDetail() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.materialExampleDetail()) }
    //发送短信验证码
    suspend fun userAbandonSendSms() = handleErrorApiCall { handleApiErrorResponse(retrofitServer.userAbandonSendSms()) }
    //校验短信验证码
    suspend fun userAbandonReceiveSms(requestBody: SmsCodeValidateRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.userAbandonReceiveSms(requestBody)) }
    //监听作者撤销
    suspend fun monitorAuthorCancel(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorAuthorCancel(requestBody)) }
    //监听作者删除
    suspend fun monitorAuthorDelete(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorAuthorDelete(requestBody)) }
    //监听关键词撤销
    suspend fun monitorKeywordCancel(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorKeywordCancel(requestBody)) }
    //监听关键词删除
    suspend fun monitorKeywordDelete(requestBody: MonitorKeywordRequest) = handleErrorApiCall { handleApiErrorResponse(retrofitServer.monitorKeywordDelete(requestBody)) }
}
