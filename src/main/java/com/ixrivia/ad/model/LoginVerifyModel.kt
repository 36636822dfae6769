/*
 * Sends a login SMS code request through launchLoading on a new RepositoryServer, then posts the
 * checkResultShowDialogFreeze callback value to loginSmsSendResult.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest

class LoginVerifyModel : BaseViewModel() {

    val loginSmsSendResult = MutableLiveData<Boolean>()

    fun loginSmsSend(body: MaterialSmsSliderCodeSendRequest) {
        launchLoading {
            RepositoryServer()
                .loginSmsSend(body)
                .checkResultShowDialogFreeze {
                    // Posted without a cast, so the callback value already fits Boolean.
                    loginSmsSendResult.postValue(it)
                }
        }
    }

}
