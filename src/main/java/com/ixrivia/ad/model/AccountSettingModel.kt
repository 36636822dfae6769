/*
 * Exposes four account actions: logout, nickname change, and WeChat bind and unbind. Each sends
 * one request through a newly created RepositoryServer inside launchLoading, then posts what
 * checkSuccessAndToastFial hands its block to its own MutableLiveData for the UI to observe. The
 * actions use separate result fields, so no call order is required between them.
 */
package com.ixrivia.ad.model

import androidx.lifecycle.MutableLiveData
import com.fz.gugu.base.BaseViewModel
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.bean.request.BindWxRequest
import com.ixrivia.ad.bean.request.SetNickNameRequest

class AccountSettingModel : BaseViewModel() {

    // 退出
    val materialLogoutResult = MutableLiveData<Boolean>()

    // 昵称修改
    val modifyNicknameResult = MutableLiveData<Boolean>()

    // 微信解绑
    val thirdWxUnbindResult = MutableLiveData<Boolean>()

    // 微信绑定
    val thirdWxBindResult = MutableLiveData<Boolean>()

    /**
     * 退出登录
     */
    fun materialLogout() {
        launchLoading {
            RepositoryServer().materialLogout().checkSuccessAndToastFial {
                // postValue can be called off the main thread; if several values are posted before
                // delivery, observers see only the last one.
                materialLogoutResult.postValue(it)
            }
        }
    }

    /**
     * 修改昵称
     */
    fun modifyNickname(body: SetNickNameRequest) {
        launchLoading {
            RepositoryServer().modifyNickname(body).checkSuccessAndToastFial {
                modifyNicknameResult.postValue(it)
            }
        }
    }

    /**
     * 解绑微信
     */
    fun thirdWxUnbind() {
        launchLoading {
            RepositoryServer().thirdWxUnbind().checkSuccessAndToastFial {
                // Unlike thirdWxBind, this request passes no body.
                thirdWxUnbindResult.postValue(it)
            }
        }
    }

    /**
     * 绑定微信
     */
    fun thirdWxBind(body: BindWxRequest) {
        launchLoading {
            RepositoryServer().thirdWxBind(body).checkSuccessAndToastFial {
                thirdWxBindResult.postValue(it)
            }
        }
    }
}
