/*
 * Runs two independent requests inside launchLoading, each on a new RepositoryServer; the first
 * sends a mobile number, the second a MaterialLoginSliderRequest body, and each posts its callback
 * value to its own LiveData.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AccessSliderTokenDto
import com.ixrivia.ad.bean.DeviceUseSliderVo
import com.ixrivia.ad.bean.request.MaterialLoginSliderRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest

class PswLoginModel : BaseViewModel() {

    /**
     * Has no initial value, so observers receive nothing until a request posts one.
     */
    val passportLoginMobileSliderInfoResult = MutableLiveData<DeviceUseSliderVo>()
    val loginUsernameResult = MutableLiveData<AccessSliderTokenDto>()

    fun passportLoginMobileSliderInfo(mobile: String){
        launchLoading{
            RepositoryServer().passportLoginMobileSliderInfo(MobileUseSliderRequest(mobile))
                .checkSuccessAndToastFial {
                    passportLoginMobileSliderInfoResult.postValue(it)
                }
        }
    }

    fun loginUsername(body: MaterialLoginSliderRequest){
        launchLoading{
            RepositoryServer().loginUsername(body)
                .checkResultShowDialogFreeze {
                    loginUsernameResult.postValue(it)
                }
        }
    }
}
