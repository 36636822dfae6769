/*
 * Loads two category dropdown lists and a paged list of live-room material, each through one
 * RepositoryServer call whose successful result is posted to its own LiveData for the screen to
 * observe. The paging fields are read at the moment materialList runs, so callers set them before
 * calling it.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.CategoryVo
import com.ixrivia.ad.bean.request.LiveMaterialListRequest

class SearchLiveModel : BaseViewModel() {
    val limit = 10//限制条数
    /**
     * Starts at 1 and is sent as-is; materialList never advances it, so the caller must change it
     * before requesting another page.
     */
    var page = 1//页码
    var keyWord = "" //关键字

    /**
     * Passed unchanged as the request's sort field; it stays null until a caller sets it.
     */
    var sort_field: String? = null

    //下拉分类（按主类目）
    val conditionMLv1Result = MutableLiveData<List<CategoryVo>>()

    // 视频素材下拉类型
    val conditionMaterialVideoTypeResult = MutableLiveData<List<CategoryVo>>()

    //达人直播间列表
    val materialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()

    //下拉分类（按主类目）
    fun conditionMLv1() {
        launch {
            RepositoryServer()
                .conditionMLv1()
                .checkSuccessAndToastFial { data: List<CategoryVo> ->
                    conditionMLv1Result.postValue(data)
                }
        }
    }

    // 视频素材下拉类型
    fun conditionMaterialVideoType() {
        launch {
            RepositoryServer()
                .conditionMaterialVideoType()
                .checkSuccessAndToastFial { data: List<CategoryVo> ->
                    conditionMaterialVideoTypeResult.postValue(data)
                }
        }
    }

    //达人直播间列表
    fun materialList(body: LiveMaterialListRequest) {
        // On failure checkSuccessAndToastFial shows a toast and materialListResult keeps its
        // previous page, so observers see no change rather than an empty list.
        launchLoading {
            RepositoryServer()
                .materialList(limit, page, sort_field = sort_field, body = body)
                .checkSuccessAndToastFial { data: AuthorityPageLiveMaterialListVo ->
                    materialListResult.postValue(data)
                }
        }
    }


}
