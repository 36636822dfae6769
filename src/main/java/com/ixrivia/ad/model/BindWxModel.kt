/*
 * Sends an SMS code and then submits it for phone login. Each step runs a new RepositoryServer
 * call inside launchLoading and hands the value given to the checkResultShowDialogFreeze block to
 * its own LiveData, which observers read.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.ixrivia.ad.bean.AccessTokenDto
import com.ixrivia.ad.bean.request.MaterialWxSmsReceiveRequest
import com.ixrivia.ad.bean.request.MaterialWxSmsSendRequest

class BindWxModel : BaseViewModel() {

    /**
     * Written with postValue, so observers get it on the main thread, and several posts before
     * dispatch may collapse into only the last value.
     */
    val loginWxSendSmsResult = MutableLiveData<Boolean>()
    val loginWxReceiveSmsResult = MutableLiveData<AccessTokenDto>()

    /**
     * 微信登录发送短信
     */
    fun loginWxSendSms(body: MaterialWxSmsSendRequest) {
        launchLoading {
            RepositoryServer().loginWxSendSms(body).checkResultShowDialogFreeze {
                loginWxSendSmsResult.postValue(it)
            }
        }
    }

    /**
     * 微信手机号登录
     */
    fun loginWxReceiveSms(body: MaterialWxSmsReceiveRequest) {
        launchLoading {
            RepositoryServer().loginWxReceiveSms(body).checkResultShowDialogFreeze {
                loginWxReceiveSmsResult.postValue(it)
            }
        }
    }
}
