/*
 * Runs a version check inside launchLoading and publishes the result through versionCheckReuslt
 * for observers.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AppVersionCheckVo

class AboutModel : BaseViewModel() {

    // 版本信息
    val versionCheckReuslt = MutableLiveData<AppVersionCheckVo>()


    /**
     * 版本更新检查
     */
    fun versionCheck() {
        launchLoading {
            RepositoryServer().versionCheck().checkSuccessAndToastFial {
                // The cast throws ClassCastException if the payload is any type other than
                // AppVersionCheckVo.
                versionCheckReuslt.postValue(it as AppVersionCheckVo)
            }
        }
    }
}
