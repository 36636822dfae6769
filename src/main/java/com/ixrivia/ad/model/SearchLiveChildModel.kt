/*
 * Requests one page of live material through RepositoryServer inside launchLoading and posts the
 * returned page object to materialListResult.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AuthorityPageLiveMaterialListVo
import com.ixrivia.ad.bean.request.LiveMaterialListRequest

class SearchLiveChildModel : BaseViewModel() {
    val materialListResult = MutableLiveData<AuthorityPageLiveMaterialListVo>()

    /**
     * limit and page are forwarded unchanged and no page counter is kept here, so the caller
     * tracks paging; sort_field defaults to null.
     */
    fun materialList(limit: Int, page: Int, sort_field: String? = null, body: LiveMaterialListRequest){
        launchLoading{
            RepositoryServer().materialList(limit, page, sort_field = sort_field, body = body)
                .checkSuccessAndToastFial {
                    materialListResult.postValue(it)
                }
        }
    }
}
