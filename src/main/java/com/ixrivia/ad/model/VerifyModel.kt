/*
 * Runs the SMS verification requests for login, password reset, password change, account
 * abandonment and mobile number change, and hands each reply to screens through LiveData. Each
 * public method starts a launchLoading block, builds a RepositoryServer, calls one endpoint and
 * passes the reply through a shared result helper. The helper's callback posts the value to that
 * method's own field. The methods share no other state, so they can be called in any order.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.AccessTokenDto
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest
import com.ixrivia.ad.bean.request.SmsCodeValidateRequest
import com.ixrivia.ad.bean.request.WxChangeMobileRequest
import com.ixrivia.ad.bean.request.WxLoginRequest

class VerifyModel : BaseViewModel() {

    /**
     * Each result field starts with no value, so an observer attached before the first reply
     * receives nothing. postValue hands the value to the main thread, and if two posts land before
     * it runs, only the later one is delivered.
     */
    val loginSmsSendResult = MutableLiveData<Boolean>()
    /**
     * Unlike the other fields, this one carries the AccessTokenDto returned by the login code
     * check instead of a Boolean.
     */
    val loginSmsReceiveResult = MutableLiveData<AccessTokenDto>()

    val forgotSendSmsResult = MutableLiveData<Boolean>()
    val forgotValidSmsResult = MutableLiveData<Boolean>()

    val userPasswordChangeSendSmsResult = MutableLiveData<Boolean>()
    val userPasswordChangeValidSmsResult = MutableLiveData<Boolean>()

    val userAbandonSendSmsResult = MutableLiveData<Boolean>()
    val userAbandonReceiveSmsResult = MutableLiveData<Boolean>()

    val changeSendValidSmsResult = MutableLiveData<Boolean>()
    val changeValidSmsResult = MutableLiveData<Boolean>()

    val changeSendSmsResult = MutableLiveData<Boolean>()
    val changeValidNewSmsResult = MutableLiveData<Boolean>()

    /**
     * Each mobile-change step has its own field, so a screen observing one step does not react to
     * another step's reply.
     */
    val changeReceiveSmsResult = MutableLiveData<Boolean>()

    /**
     * Every request method has this shape. A new RepositoryServer is created per call, and the
     * field is posted only from inside the helper's callback, so it changes only when the helper
     * invokes that callback.
     */
    fun loginSmsSend(body: MaterialSmsSliderCodeSendRequest) {
        launchLoading {
            RepositoryServer().loginSmsSend(body).checkResultShowDialogFreeze {
                loginSmsSendResult.postValue(it)
            }
        }
    }

    fun loginSmsReceive(body: MaterialSmsCodeReceiveRequest) {
        launchLoading {
            RepositoryServer().loginSmsReceive(body).checkResultShowDialogFreeze {
                loginSmsReceiveResult.postValue(it)
            }
        }
    }

    fun forgotSendSms(requestBean: MaterialSmsSliderCodeSendRequest) {
        launchLoading {
            RepositoryServer().forgotSendSms(requestBean).checkResultShowDialogFreeze {
                forgotSendSmsResult.postValue(it)
            }
        }
    }

    /**
     * This is the only method that routes its reply through checkSuccessAndToastFial rather than
     * checkResultShowDialogFreeze, so its handling of an unsuccessful reply follows that helper.
     */
    fun forgotValidSms(requestBean: MaterialSmsCodeReceiveRequest) {
        launchLoading {
            RepositoryServer().forgotValidSms(requestBean).checkSuccessAndToastFial {
                forgotValidSmsResult.postValue(it)
            }
        }
    }

    /**
     * Takes no body, so the request carries nothing supplied by the caller.
     */
    fun userPasswordChangeSendSms() {
        launchLoading {
            RepositoryServer().userPasswordChangeSendSms().checkResultShowDialogFreeze {
                userPasswordChangeSendSmsResult.postValue(it)
            }
        }
    }

    fun userPasswordChangeValidSms(body: SmsCodeValidateRequest) {
        launchLoading {
            RepositoryServer().userPasswordChangeValidSms(body).checkResultShowDialogFreeze {
                userPasswordChangeValidSmsResult.postValue(it)
            }
        }
    }

    fun userAbandonSendSms() {
        launchLoading {
            RepositoryServer().userAbandonSendSms().checkResultShowDialogFreeze {
                userAbandonSendSmsResult.postValue(it)
            }
        }
    }

    fun userAbandonReceiveSms(requestBody: SmsCodeValidateRequest) {
        launchLoading {
            RepositoryServer().userAbandonReceiveSms(requestBody).checkResultShowDialogFreeze {
                userAbandonReceiveSmsResult.postValue(it)
            }
        }
    }

    fun changeSendValidSms() {
        launchLoading {
            RepositoryServer().changeSendValidSms().checkResultShowDialogFreeze {
                changeSendValidSmsResult.postValue(it)
            }
        }
    }

    /**
     * The reply goes to changeValidSmsResult, a separate field from changeSendValidSmsResult, so
     * the send reply and the check reply never overwrite each other.
     */
    fun changeValidSms(requestBody: WxLoginRequest) {
        launchLoading {
            RepositoryServer().changeValidSms(requestBody).checkResultShowDialogFreeze {
                changeValidSmsResult.postValue(it)
            }
        }
    }

    fun changeSendSms(requestBody: MobileUseSliderRequest) {
        launchLoading {
            RepositoryServer().changeSendSms(requestBody).checkResultShowDialogFreeze {
                changeSendSmsResult.postValue(it)
            }
        }
    }

    fun changeValidNewSms(requestBody: MaterialSmsCodeReceiveRequest) {
        launchLoading {
            RepositoryServer().changeValidNewSms(requestBody).checkResultShowDialogFreeze {
                changeValidNewSmsResult.postValue(it)
            }
        }
    }

    /**
     * Takes a WxChangeMobileRequest, while changeValidNewSms takes a
     * MaterialSmsCodeReceiveRequest, so these two calls need different request bodies.
     */
    fun changeReceiveSms(requestBody: WxChangeMobileRequest) {
        launchLoading {
            RepositoryServer().changeReceiveSms(requestBody).checkResultShowDialogFreeze {
                changeReceiveSmsResult.postValue(it)
            }
        }
    }
}
