/*
 * Fetches first-level category tabs and version-check data, each through launchLoading on a new
 * RepositoryServer, and posts whatever the checkSuccessAndToastFial callback receives to a
 * matching LiveData.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AppVersionCheckVo
import com.ixrivia.ad.bean.CategoryVo

class HomeFrgModel : BaseViewModel() {

    val conditionTabMLv1Result = MutableLiveData<List<CategoryVo>>()
    val versionCheckReuslt = MutableLiveData<AppVersionCheckVo>()

    fun conditionTabMLv1() {
        launchLoading {
            RepositoryServer()
                .conditionTabMLv1()
                .checkSuccessAndToastFial {
                    // The cast checks only that the value is a List, because element types are
                    // erased at runtime. postValue lets this run off the main thread.
                    conditionTabMLv1Result.postValue(it as List<CategoryVo>)
                }
        }
    }

    fun versionCheck() {
        launchLoading {
            RepositoryServer()
                .versionCheck()
                .checkSuccessAndToastFial {
                    versionCheckReuslt.postValue(it as AppVersionCheckVo)
                }
        }
    }
}
