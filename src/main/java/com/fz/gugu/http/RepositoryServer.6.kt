package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.MonitorAuthorRequest
import com.ixrivia.ad.bean.request.MonitorKeywordRequest
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.UserKeywordMonitorRequest

/**
 * Each call runs the Retrofit request inside handleApiErrorResponse, and that whole step is
 * wrapped by handleErrorApiCall, so callers get an OkResult instead of a thrown exception.
 */
class RepositoryServer : BaseRepository() {

    /**
     * Every call shares this one ApiServer proxy, built once per repository from the shared
     * RetrofitService instance.
     */
    val retrofitServer: ApiServer = RetrofitService.instance.create(ApiServer::class.java)

    suspend fun monitorAuthorUpdate(): OkResult<HttpData<*>> {
        return handleErrorApiCall({ handleApiErrorResponse(retrofitServer.monitorAuthorUpdate()) })
    }

    suspend fun monitorKeywordUpdate(): OkResult<HttpData<*>> {
        return handleErrorApiCall({ handleApiErrorResponse(retrofitServer.monitorKeywordUpdate()) })
    }

    /**
     * This takes a MonitorAuthorRequest body, not MonitorKeywordRequest; limit and page go to the
     * server unchanged.
     */
    suspend fun monitorKeywordList(
            limit: Int, page: Int, body: MonitorAuthorRequest
    ): OkResult<HttpData<*>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.monitorKeywordList(limit, page, body))
        })
    }

    suspend fun monitorKeywordAdd(
        body: UserKeywordMonitorRequest
    ): OkResult<HttpData<*>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.monitorKeywordAdd(body))
        })
    }

    suspend fun monitorKeywordInfo(
        body: MonitorKeywordRequest
    ): OkResult<HttpData<*>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.monitorKeywordInfo(body))
        })
    }

    /**
     * Paging values pass through unchecked, so the server decides what zero or negative values
     * mean.
     */
    suspend fun monitorKeywordMaterialList(
            limit: Int, page: Int, body: MonitorKyMaterialListRequest
    ): OkResult<HttpData<*>> {
        return handleErrorApiCall({
            handleApiErrorResponse(
                retrofitServer.monitorKeywordMaterialList(limit, page, body)
            )
        })
    }

    suspend fun userPasswordChangeSendSms(): OkResult<HttpData<*>> {
        return handleErrorApiCall({
            handleApiErrorResponse(retrofitServer.userPasswordChangeSendSms())
        })
    }
}
