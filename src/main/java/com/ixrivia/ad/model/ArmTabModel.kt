/*
 * Loads paged material lists for the live library, one for monitored authors and one for monitored
 * keywords. Each method passes limit, page and a request body to a new RepositoryServer. The
 * payload from the checkSuccessAndToastFial block is posted into that list's own LiveData.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.request.MonitorKyMaterialListRequest
import com.ixrivia.ad.bean.request.MonitorMaterialListRequest

class ArmTabModel : BaseViewModel() {

    val monitorAuthorMaterialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()

    val monitorKeywordMaterialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()

    //实时库-监控作者素材列表
    fun monitorAuthorMaterialList(
        limit: Int,
        page: Int,
        body: MonitorMaterialListRequest
    ) = launchLoading {
        RepositoryServer().monitorAuthorMaterialList(limit, page, body).checkSuccessAndToastFial {
            // Each page's result replaces the previous LiveData value, so any joining of pages is
            // left to the observer.
            monitorAuthorMaterialListResult.postValue(it)
        }
    }

    //实时库-监控关键词素材列表
    fun monitorKeywordMaterialList(
        limit: Int,
        page: Int,
        body: MonitorKyMaterialListRequest
    ) = launch {
        // This request is started with launch, while every other request in these models uses
        // launchLoading.
        RepositoryServer().monitorKeywordMaterialList(limit, page, body).checkSuccessAndToastFial {
            monitorKeywordMaterialListResult.postValue(it)
        }
    }

}
