/*
 * Tracks whether the user is signed in and which membership tier they hold, and provides a shared
 * captcha setup. Signed-in state comes only from a token kept in SharedPreferences, while the tier
 * checks read vip_level from the shared AppApplicaiton.userInfoBean, so they stay false until a
 * profile has been fetched. updateToken stores the token, closes the login UI and calls
 * getUserInfo, which loads the profile on an IO coroutine. Listeners are told through EventBus:
 * FeedBackEvent(3) after sign-in or sign-out, and FeedBackEvent(4) once the profile has arrived.
 */
package com.ixrivia.ad.utils

import android.content.Intent
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.alicom.gtcaptcha4.AlicomCaptcha4Config
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkSuccessAndToastFial
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.bean.MaterialUserInfoVo
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.ui.activity.VipActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AccountUtlis {
    companion object {

        /**
         * Fixed per-tier numbers, read directly or through the renamed getters below.
         */
        val zuanshiMax = 200
        val huangjinMax = 50
        val baiyinMax = 30

        // The screens read these both as properties and as get…()/is…() calls.
        @JvmName("zuanshiMaxOf") fun getZuanshiMax() = zuanshiMax
        @JvmName("huangjinMaxOf") fun getHuangjinMax() = huangjinMax
        @JvmName("baiyinMaxOf") fun getBaiyinMax() = baiyinMax
        /**
         * Each property calls its function on every read, so it always shows the current bean
         * rather than a cached value.
         */
        @get:JvmName("baiyinVip") val isBaiyinVip: Boolean get() = isBaiyinVip()
        @get:JvmName("huangjinVip") val isHuangjinVip: Boolean get() = isHuangjinVip()
        @get:JvmName("zuanshiVip") val isZuanshiVip: Boolean get() = isZuanshiVip()
        @get:JvmName("captcha4Config") val alicomCaptcha4Config: AlicomCaptcha4Config get() = getAlicomCaptcha4Config()

        fun goVip() {
            // If the user is signed in, VipActivity opens from the top activity; otherwise quick
            // login starts instead.
            if (isLogin()) {
                ActivityUtils.getTopActivity()
                    .startActivity(Intent(ActivityUtils.getTopActivity(), VipActivity::class.java))
            } else {
                QuickLoginUtils.sdkInit()
            }
        }

        fun isVip(): Boolean {
            // Each tier check needs a non-null bean and an exact vip_level match: 0 here, then 5,
            // 10 and 20 below. A level such as 7 or -1 matches none of them.
            return AppApplicaiton.userInfoBean != null && AppApplicaiton.userInfoBean?.vip_level != null && AppApplicaiton.userInfoBean?.vip_level == 0
        }

        fun isBaiyinVip(): Boolean {
            return AppApplicaiton.userInfoBean != null && AppApplicaiton.userInfoBean?.vip_level != null && AppApplicaiton.userInfoBean?.vip_level == 5
        }

        fun isHuangjinVip(): Boolean {
            return AppApplicaiton.userInfoBean != null && AppApplicaiton.userInfoBean?.vip_level != null && AppApplicaiton.userInfoBean?.vip_level == 10
        }

        fun isZuanshiVip(): Boolean {
            return AppApplicaiton.userInfoBean != null && AppApplicaiton.userInfoBean?.vip_level != null && AppApplicaiton.userInfoBean?.vip_level == 20
        }

        fun loginOut() {
            removeUserInfo()
            EventBus.getDefault().post(FeedBackEvent(3))
        }

        fun removeUserInfo() {
            SPUtils.getInstance().remove("token")
            SPUtils.getInstance().remove("isLogin")
            SPUtils.getInstance().remove("vip")
            // The bean is kept but its level is set to -1, so every tier check returns false while
            // its other fields stay in memory.
            AppApplicaiton.userInfoBean?.vip_level = -1
        }

        fun isLogin(): Boolean {
            // SPUtils returns "" for a missing key, so a removed token counts as signed out; the
            // stored value itself is never checked.
            return SPUtils.getInstance().getString("token") != ""
        }

        fun updateToken(token: String) {
            // The token is stored with the "Bearer " prefix already added, so readers get the full
            // value.
            SPUtils.getInstance().put("token", "Bearer $token")
            QuickLoginUtils.closeQuick()
            // The dialog is dismissed on the UI thread because this method does not require the
            // caller to be on it.
            ActivityUtils.getTopActivity().runOnUiThread {
                MsgDialogUtils.xpOtherLogin?.dismiss()
            }
            LogUtils.d("updateToken")
            // getUserInfo only launches a coroutine, so FeedBackEvent(3) is posted before the
            // profile arrives; FeedBackEvent(4) comes later.
            getUserInfo()
            EventBus.getDefault().post(FeedBackEvent(3))
        }

        fun getUserInfo() {
            // GlobalScope is not tied to any screen, so the request keeps running after the
            // calling activity closes.
            GlobalScope.launch(Dispatchers.IO) {
                val result = RepositoryServer().userInfo()
                result.checkSuccessAndToastFial {
                    // The bean is replaced and the event posted only inside the block passed to
                    // checkSuccessAndToastFial.
                    AppApplicaiton.userInfoBean = it as MaterialUserInfoVo
                    EventBus.getDefault().post(FeedBackEvent(4))
                }
            }
        }

        fun getAlicomCaptcha4Config(): AlicomCaptcha4Config {
            // Each call builds a new config with language "zh", a timeout of 10000 and dismissal
            // on outside touch.
            return AlicomCaptcha4Config.Builder().setLanguage("zh").setTimeOut(10000)
                .setCanceledOnTouchOutside(true).build()
        }

        fun verifyAliClient(
            aliClient: AlicomCaptcha4Client,
            onResult: (Boolean, String, String) -> Unit
        ) {
            // Both listeners are added before verifyWithCaptcha starts. The third argument is
            // always "", and a failure is reported as (false, "", "") with its exception not
            // passed on.
            aliClient.addOnSuccessListener { b, s ->
                onResult.invoke(b, s, "")
            }.addOnFailureListener { e ->
                onResult.invoke(false, "", "")
            }.verifyWithCaptcha()

        }
    }
}
