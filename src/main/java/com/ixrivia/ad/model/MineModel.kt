/*
 * Fetches the banner list through RepositoryServer inside launchLoading and publishes it to
 * observers through bannerListResult.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.BannerVo

class MineModel : BaseViewModel() {
    val bannerListResult = MutableLiveData<List<BannerVo>>()

    fun bannerList(){
        launchLoading{
            RepositoryServer().bannerList()
                .checkSuccessAndToastFial {
                    // postValue may run off the main thread; observers receive only the latest
                    // posted list.
                    bannerListResult.postValue(it)
                }
        }
    }
}
