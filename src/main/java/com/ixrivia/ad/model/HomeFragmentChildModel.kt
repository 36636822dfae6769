/*
 * Fetches several kinds of material lists and one example detail for a home child screen, exposing
 * each result through its own LiveData. Each method creates a RepositoryServer, calls one endpoint
 * inside a coroutine started by the base model, and posts the response from the
 * checkSuccessAndToastFial callback. postValue can be called from a background thread, and
 * observers receive the latest posted value.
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

class HomeFragmentChildModel : BaseViewModel() {

    val limit: Int = 10
    /**
     * materialList reads page on every call and never changes it, so callers must set it before
     * calling to move through pages.
     */
    var page: Int = 1
    var m_lv1: Int = 0

    var material_type: Int = 4

    var sort_field: String? = null

    var pub_time: RangeFilter? = null

    /**
     * Filled only by materialList; the two monitor lists use the same value type but have their
     * own LiveData.
     */
    val materialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()

    val followMaterialListResult = MutableLiveData<MyPageUserFollowMaterialListVo>()
    val monitorAuthorMaterialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()
    val monitorKeywordMaterialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()
    val materialExampleDetailResult = MutableLiveData<LiveMaterialListVo>()

    fun materialList(body: LiveMaterialListRequest) {
        launchLoading {
            // Uses this model's fixed limit of 10 plus its page and sort_field, unlike the other
            // methods, which take these values as arguments.
            RepositoryServer().materialList(limit, page, sort_field = sort_field, body = body).checkSuccessAndToastFial {
                materialListResult.postValue(it)
            }
        }
    }

    /**
     * These parameters shadow the fields of the same names, so the model's limit, page and
     * sort_field have no effect here.
     */
    fun followMaterialList(
        limit: Int,
        page: Int,
        sort_field: String? = null,
        body: FollowListRequest
    ) {
        launchLoading {
            RepositoryServer().followMaterialList(
                limit = limit,
                page = page,
                body = body,
                sort_field = sort_field
            ).checkSuccessAndToastFial {
                followMaterialListResult.postValue(it)
            }
        }
    }

    fun monitorAuthorMaterialList(limit: Int, page: Int, body: MonitorMaterialListRequest) {
        launchLoading {
            RepositoryServer().monitorAuthorMaterialList(limit = limit, page = page, body = body)
                .checkSuccessAndToastFial {
                    monitorAuthorMaterialListResult.postValue(it)
                }
        }
    }

    fun monitorKeywordMaterialList(limit: Int, page: Int, body: MonitorKyMaterialListRequest) {
        // Started with launch rather than the launchLoading used by the first three methods.
        launch {
            RepositoryServer().monitorKeywordMaterialList(limit = limit, page = page, body = body)
                .checkSuccessAndToastFial {
                    monitorKeywordMaterialListResult.postValue(it)
                }
        }
    }

    fun materialExampleDetail() {
        launch {
            RepositoryServer().materialExampleDetail()
                .checkSuccessAndToastFial {
                    materialExampleDetailResult.postValue(it)
                }
        }
    }
}
