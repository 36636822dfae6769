package com.ixrivia.ad.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付结果回调页：把结果交给 setiWeChatPay 登记的监听后关闭自己
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Static, so the listener outlives any one page. A result that arrives with no listener set is
     * dropped, and the page still closes.
     */
    companion object {
        private var iWeChatPay: IWeChatPay? = null

        fun setiWeChatPay(pay: IWeChatPay?) {
            iWeChatPay = pay
        }
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this newest one, not the one
        // that created the page.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        // Only pay responses reach the listener. A null or other response just closes the page.
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                iWeChatPay?.onSuccess(resp.errCode.toString())
            } else {
                iWeChatPay?.onFail(resp.errStr ?: resp.errCode.toString())
            }
        }
        finish()
    }
}
