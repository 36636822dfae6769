/*
 * Drives two password flows, recovering a forgotten password and a prompted password change, each
 * sending its request through RepositoryServer and posting the result to a separate LiveData. The
 * two calls share no state and can run in any order.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AccessTokenDto
import com.ixrivia.ad.bean.request.ChangePasswordRequest
import com.ixrivia.ad.bean.request.MaterialResetPasswordRequest

//修改密码
class SetPswModel : BaseViewModel() {
    //找回密码
    val forgotReceiveSmsResult = MutableLiveData<AccessTokenDto>()

    //引导修改密码
    val userPasswordChangeReceiveSmsResult = MutableLiveData<Boolean>()

    //找回密码
    fun forgotReceiveSms(requestBean: MaterialResetPasswordRequest) {
        // Observers get the token only on success; on failure checkSuccessAndToastFial shows a
        // toast and nothing is posted.
        launchLoading {
            RepositoryServer()
                .forgotReceiveSms(requestBean)
                .checkSuccessAndToastFial { data: AccessTokenDto ->
                    forgotReceiveSmsResult.postValue(data)
                }
        }
    }

    //引导修改密码
    fun userPasswordChangeReceiveSms(requestBean: ChangePasswordRequest) {
        // The Boolean is posted exactly as returned, so a successful call can still deliver false
        // and observers must check the value itself.
        launchLoading {
            RepositoryServer()
                .userPasswordChangeReceiveSms(requestBean)
                .checkSuccessAndToastFial { data: Boolean ->
                    userPasswordChangeReceiveSmsResult.postValue(data)
                }
        }
    }
}
