/*
 * Fetches a page of followed materials, loads a material example detail and cancels a follow. Each
 * request builds a new RepositoryServer, passes the value given to checkSuccessAndToastFial's
 * block into its matching LiveData, and screens observe those fields.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.MyPageUserFollowMaterialListVo
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.FollowMaterialRequest

/**
 * 收藏列表ViewModel
 */
class ColloectListModel : BaseViewModel() {

    val followMaterialListResult = MutableLiveData<MyPageUserFollowMaterialListVo>()
    val materialExampleDetailResult = MutableLiveData<LiveMaterialListVo>()
    val materialCancelFollowResult = MutableLiveData<Boolean>()

    /**
     * 收藏列表
     */
    fun followMaterialList(
        limit: Int,
        page: Int,
        sort_field: String? = null,
        body: FollowListRequest
    ) {
        // limit and page are forwarded unchanged, while sort_field stays null when the caller
        // omits it and is passed by name together with body.
        launchLoading {
            RepositoryServer().followMaterialList(
                limit,
                page,
                sort_field = sort_field,
                body = body
            ).checkSuccessAndToastFial {
                followMaterialListResult.postValue(it)
            }
        }
    }

    /**
     * 素材示例详情
     */
    fun materialExampleDetail() {
        // Unlike the other two requests, this one runs in launch rather than launchLoading.
        launch {
            RepositoryServer().materialExampleDetail().checkSuccessAndToastFial {
                materialExampleDetailResult.postValue(it)
            }
        }
    }

    /**
     * 取消收藏
     */
    fun materialCancelFollow(body: FollowMaterialRequest) {
        launchLoading {
            RepositoryServer().materialCancelFollow(body).checkSuccessAndToastFial {
                // Only the Boolean result is posted, and followMaterialListResult is left as it
                // was, so a caller must refetch or update the list itself.
                materialCancelFollowResult.postValue(it)
            }
        }
    }
}
