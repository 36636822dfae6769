/*
 * Sends a forgotSendSms request built from the caller's MaterialSmsSliderCodeSendRequest and
 * exposes the checked result to observers through the forgotSendSmsResult LiveData.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest

class FindPswModel : BaseViewModel() {
    val forgotSendSmsResult = MutableLiveData<Boolean?>()
    fun forgotSendSms(
        requestBean: MaterialSmsSliderCodeSendRequest
    ) {
        launchLoading {
            // A new RepositoryServer is created on each call, and forgotSendSmsResult is set only
            // from this checkResultShowDialogFreeze block.
            RepositoryServer().forgotSendSms(requestBean)
                .checkResultShowDialogFreeze {
                    // postValue is used so the update is safe off the main thread.
                    forgotSendSmsResult.postValue(it)
                }
        }
    }
}
