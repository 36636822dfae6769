package com.fz.gugu.http

import com.fz.gugu.base.BaseRepository
import com.ixrivia.ad.bean.request.FollowMaterialRequest
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.MaterialWxSmsReceiveRequest

// Holds the Retrofit service and the suspend calls that wrap the server requests
// for login, conditions, and material lists, details, follows and features.
class RepositoryServer : BaseRepository() {
    /**
     * Each RepositoryServer builds its own ApiServer proxy from the shared RetrofitService
     * instance, once when the object is constructed.
     */
    val retrofitServer = RetrofitService.instance.create(ApiServer::class.java)

    /**
     * Every call here uses the same shape: the raw response goes through handleApiErrorResponse,
     * inside the block given to handleErrorApiCall. New calls should keep that nesting so errors
     * are handled the same way.
     */
    suspend fun loginWxReceiveSms(body: MaterialWxSmsReceiveRequest) = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.loginWxReceiveSms(body))
    })

    suspend fun conditionMLv1() = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.conditionMLv1())
    })

    suspend fun conditionTabMLv1() = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.conditionTabMLv1())
    })

    suspend fun conditionMaterialVideoType() = handleErrorApiCall({
        handleApiErrorResponse(retrofitServer.conditionMaterialVideoType())
    })

    suspend fun materialList(
        limit: Int, page: Int, sort: Int? = null, sort_field: String? = null, body: LiveMaterialListRequest
    ) =
        handleErrorApiCall({
            // Arguments are passed by position, so this order must match the parameter order of
            // ApiServer.materialList. sort and sort_field default to null when the caller gives no
            // sort.
            handleApiErrorResponse(
                retrofitServer.materialList(
                    limit, page, sort, sort_field, body
                )
            )
        })

    //用videoId请求详情信息
    suspend fun materialDetailNew(videoId: String, material_type: Int) = handleErrorApiCall({
        handleApiErrorResponse(
            retrofitServer.materialDetailNew(
                videoId, material_type
            )
        )
    })

    suspend fun materialPersonFeature(videoId: String) =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.materialPersonFeature(videoId)) })

    suspend fun materialCancelFollow(body: FollowMaterialRequest) =
        handleErrorApiCall({ handleApiErrorResponse(retrofitServer.materialCancelFollow(body)) })

}
