/*
 * A ViewModel that fetches several kinds of video material lists and one material example, and
 * publishes each result through its own LiveData. Each fetch method starts a coroutine helper from
 * BaseViewModel, builds a new RepositoryServer, and calls one endpoint. On success it casts the
 * response data to the expected type and posts it. Only materialList reads the shared paging and
 * sort fields; the other methods take them as parameters.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.bean.MyPageUserFollowMaterialListVo
import com.ixrivia.ad.bean.request.FollowListRequest
import com.ixrivia.ad.bean.request.LiveMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest
import com.ixrivia.ad.bean.request.RangeFilter

class VideoDetailModel : BaseViewModel() {
    var m_lv1: Int = 0
    var material_type: Int = 4
    var pub_time: RangeFilter? = null
    var sort_field: String? = null
    val limit: Int = 10
    /**
     * Paging starts at 1, and materialList sends this value and limit on every call, so a caller
     * must change page (and sort_field) before calling it again to get another page or order.
     */
    var page = 1
    val materialListResult =
        MutableLiveData<AuthorityPageLiveMaterialListVo>()

    fun materialList(body: LiveMaterialListRequest) {
        launchLoading {
            val server = RepositoryServer()
            val result = server.materialList(limit, page, sort_field = sort_field, body = body)
            result.checkSuccessAndToastFial {
                // postValue can be called from any thread; if several values are posted before
                // observers run, only the last is delivered. The cast throws ClassCastException if
                // the success data is another type.
                materialListResult.postValue(it as AuthorityPageLiveMaterialListVo)
            }
        }
    }

    //获取我的关注视频列表
    val followMaterialListResult =
        MutableLiveData<MyPageUserFollowMaterialListVo>()

    /**
     * These limit, page and sort_field parameters shadow the class fields, so the fields have no
     * effect on this request.
     */
    fun followMaterialList(
        limit: Int,
        page: Int,
        sort_field: String? = null,
        body: FollowListRequest
    ) {
        launchLoading {
            val server = RepositoryServer()
            val result =
                server.followMaterialList(limit, page, sort_field = sort_field, body = body)
            result.checkSuccessAndToastFial {
                followMaterialListResult.postValue(it as MyPageUserFollowMaterialListVo)
            }
        }
    }

    //监控-作者 视频列表
    val monitorAuthorMaterialListResult =
        MutableLiveData<AuthorityPageLiveMaterialListVo>()

    fun monitorAuthorMaterialList(
        limit: Int,
        page: Int,
        body: MonitorMaterialListRequest
    ) {
        launchLoading {
            val server = RepositoryServer()
            val result =
                server.monitorAuthorMaterialList(limit, page, body = body)
            result.checkSuccessAndToastFial {
                monitorAuthorMaterialListResult.postValue(it as AuthorityPageLiveMaterialListVo)
            }
        }
    }

    //监控-关键字 视频列表
    val monitorKeywordMaterialListResult =
        MutableLiveData<AuthorityPageLiveMaterialListVo>()

    fun monitorKeywordMaterialList(
        limit: Int,
        page: Int,
        body: MonitorKyMaterialListRequest
    ) {
        // This uses launch, not the launchLoading helper that the three methods above use.
        launch {
            val server = RepositoryServer()
            val result =
                server.monitorKeywordMaterialList(limit, page, body = body)
            result.checkSuccessAndToastFial {
                monitorKeywordMaterialListResult.postValue(it as AuthorityPageLiveMaterialListVo)
            }
        }
    }

    //素材范例后台数据
    val materialExampleDetailResult = MutableLiveData<LiveMaterialListVo>()
    fun materialExampleDetail() {
        launch {
            val server = RepositoryServer()
            val result =
                server.materialExampleDetail()
            result.checkSuccessAndToastFial {
                materialExampleDetailResult.postValue(it as LiveMaterialListVo)
            }
        }
    }
}
