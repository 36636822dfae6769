package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.FollowMaterialTagRequest
import com.ixrivia.ad.bean.request.MonitorAuthorInfoRequest
import com.ixrivia.ad.bean.request.MonitorAuthorRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest
import com.ixrivia.ad.bean.request.UserAuthorMonitorRequest

/**
 * Each call runs inside handleErrorApiCall and hands its raw response to handleApiErrorResponse,
 * so callers always receive an OkResult instead of a thrown network error.
 */
class RepositoryServer : BaseRepository() {

    /**
     * Built once per repository instance from the shared RetrofitService instance; every method
     * below goes through this one ApiServer proxy.
     */
    val retrofitServer: ApiServer = RetrofitService.instance.create(ApiServer::class.java)

    /**
     * 素材关注/取消关注
     */
    suspend fun materialFollow(body: FollowMaterialTagRequest): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.materialFollow( body)
            // The labelled return is needed because a bare return would leave materialFollow
            // itself, not the lambda.
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    /**
     * Paging values go separately from the body; sort and sort_field default to null, and they are
     * forwarded to the server call even when null.
     */
    suspend fun followMaterialList(
        limit: Int,
        page: Int,
        sort: Int? = null,
        sort_field: String? = null,
        body: FollowListRequest,
    ): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.followMaterialList(limit, page, sort, sort_field, body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }

    suspend fun monitorAuthorList(
        limit: Int,
        page: Int,
        body: MonitorAuthorRequest,
    ): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.monitorAuthorList(limit, page, body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }




    suspend fun monitorAuthorAdd(body: UserAuthorMonitorRequest): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.monitorAuthorAdd(body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    suspend fun monitorAuthorInfo(body: MonitorAuthorInfoRequest): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.monitorAuthorInfo(body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    suspend fun monitorSearchAuthor(body: MonitorAuthorRequest): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.monitorSearchAuthor(body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }


    /**
     * Same paging order as monitorAuthorList: limit first, then page, then the body.
     */
    suspend fun monitorAuthorMaterialList(
        limit: Int,
        page: Int,
        body: MonitorMaterialListRequest,
    ): OkResult<HttpData<out Any?>?> {
        return handleErrorApiCall {
            var data = retrofitServer.monitorAuthorMaterialList(limit, page, body)
            return@handleErrorApiCall handleApiErrorResponse(data)
        }
    }

}
