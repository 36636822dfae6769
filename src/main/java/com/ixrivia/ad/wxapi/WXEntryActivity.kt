package com.ixrivia.ad.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.bean.WxLoginResultVo
import com.ixrivia.ad.bean.request.WxLoginRequest
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.ui.activity.login.BindPhoneActivty
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 微信授权（SendAuth）回调页。
 * state 为 "WX_ONE_KEY_LOGIN" 时用 code 登录：已绑定手机号的直接保存 token，否则去绑定手机号；
 * 其余 state（如 "WX_BINDING"）以 FeedBackEvent(msgStr = state, data = code) 发给发起的页面。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Signature checking is turned on.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent keeps getIntent current when this Activity is reused.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Cancelled or refused authorisations carry no code and are dropped.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.code != null) {
            // Any other state is forwarded to the subscribed page, with the code as data.
            if (resp.state == "WX_ONE_KEY_LOGIN") {
                wxLogin(resp.code)
            } else {
                EventBus.getDefault().post(FeedBackEvent(resp.state, resp.code))
            }
        }
        // Finishes for every response, including failures and non-auth ones. This page only relays
        // results.
        finish()
    }

    private fun wxLogin(code: String) {
        // The login request runs on the IO dispatcher, off the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            RepositoryServer().loginWxReceiveCode(WxLoginRequest(code)).checkResultShowDialogFreeze { vo: WxLoginResultVo ->
                val token = vo.token?.access_token
                // A bound account that comes back without a token also goes to phone binding.
                if (vo.is_bind_mobile == true && !token.isNullOrEmpty()) {
                    AccountUtlis.updateToken(token)
                    // Closes the login pages once the token is saved.
                    ActivityManager.getInstance().finishAllActivitiesLogin()
                } else {
                    // No phone bound yet: the login finishes in BindPhoneActivty with the open_id.
                    val app = AppApplicaiton.instance()
                    // Started from the Application context, which requires FLAG_ACTIVITY_NEW_TASK.
                    app.startActivity(
                        Intent(app, BindPhoneActivty::class.java)
                            .putExtra("bean", vo)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }
}
