/*
 * Shows the user's membership status and the product on offer, creates a payment order through
 * Alipay or WeChat Pay, and then asks the server whether that order was paid. initData sends the
 * goods-list request and registers four observers. The goods-list observer fills the screen and
 * wires the pay button, which picks the order-creation call from whichever payment option is
 * selected. Each creation observer stores trade_no in tradeNo and hands the order to the payment
 * SDK. Every payment outcome, whether from mHandler or iWeChatPay, ends in orderTradeQuery, and
 * its result leads to either a success dialog or a failure toast.
 */
package com.ixrivia.ad.ui.activity

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.ProductInfo
import com.ixrivia.ad.bean.request.CreateOrderRequest
import com.ixrivia.ad.databinding.ActivityVipBinding
import com.ixrivia.ad.dialog.ServicesDialog
import com.ixrivia.ad.event.FeedBackEvent
import com.ixrivia.ad.model.VipModel
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.GlideUtils
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.TextViewUtils
import com.ixrivia.ad.wxapi.IWeChatPay
import com.ixrivia.ad.wxapi.PayResult
import com.ixrivia.ad.wxapi.WXPayEntryActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class VipActivity : CommonActivity<VipModel, ActivityVipBinding>() {

    /**
     * Product from the latest goods-list result; the pay button and the payment-result observer
     * read it again later.
     */
    var mProductInfoBean: ProductInfo? = null
    /**
     * Trade number of the most recently created order. It is set before the SDK is launched and is
     * sent by orderTradeQuery; each new order replaces it.
     */
    var tradeNo: String = ""
    /**
     * Replaced by the product's vip_level_name on each goods-list result and shown in the success
     * dialog, where a null value throws.
     */
    var buyVipName: String? = "白银"
    override fun setContent(): Int {
        return R.layout.activity_vip
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        // Alipay starts selected. The two click handlers keep exactly one of the pair selected,
        // and the pay button reads txvAli to choose the provider.
        binding.txvAli.isSelected = true
        binding.txvWechat.isSelected = false
        binding.txvAli.setOnClickListener {
            binding.txvAli.isSelected = true
            binding.txvWechat.isSelected = false
        }
        binding.txvWechat.setOnClickListener {
            binding.txvAli.isSelected = false
            binding.txvWechat.isSelected = true
        }
        TextViewUtils.setVipPrivacy(binding.txvPrivacy)
        binding.txvPrivacy.setOnClickListener { BrowserActivity.start(this, AppConfig.agreeUrl) }
        binding.txvAboutVip.setOnClickListener { BrowserActivity.start(this, AppConfig.vipContent) }
        binding.imvPayProblem.setOnClickListener { XPopup.Builder(this).asCustom(ServicesDialog(this)).show() }
    }

    override fun initData() {

        GlideUtils.loadCircleImage(this, AppApplicaiton.userInfoBean?.avatar, binding.imvAvatar)
        binding.txvNickName.text = AppApplicaiton.userInfoBean?.nick_name

        // The request is sent before the observer is attached; LiveData still hands the latest
        // value to an observer once the activity is active.
        viewModel.vipGoodsList()
        viewModel.vipGoodsListResult.observe(this, { vo ->
            mProductInfoBean = vo.product
            buyVipName=mProductInfoBean?.vip_level_name
            // Levels other than 0, 5, 10 and 20 match no branch and leave the end-date text and
            // tag icon as the layout sets them.
            when (vo.current_level) {
                0 -> {
                    binding.txvEndDate.text = "开通会员享更多权益"
                    TextViewUtils.setDrawableRight(binding.txvNickName, R.mipmap.ic_vip_tag_nonevip)
                }
                5, 10, 20 -> {
                    // Every member level shows its expiry and requires end_time to be non-null.
                    // Only level 5 has a tag icon.
                    binding.txvEndDate.text = DateTimeUtils.getStrTime(vo.end_time!!, "yyyy/MM/dd") + "到期"
                    if (vo.current_level == 5) TextViewUtils.setDrawableRight(binding.txvNickName, R.mipmap.ic_vip_tag_baiyinvip)
                }
            }

            binding.txvPrize.text = "￥${mProductInfoBean?.display_market_price}"
            //1（开通）、2（续费）、3（升级）
            when (mProductInfoBean?.order_type) {
                1 -> {
                    binding.txvPayState.text = "立即开通"
                }
                2 -> {
                    binding.txvPayState.text = "立即续费"
                }
                3 -> {
                    binding.txvPayState.text = "立即升级"
                }
            }
            if (mProductInfoBean?.is_banner() == 1) {
                GlideUtils.loadRoundCircleImage(this, mProductInfoBean?.banner, 2, binding.imvActivity, R.mipmap.ic_vip_activity_load_def)
                binding.imvActivity.visibility = View.VISIBLE
            } else {
                binding.imvActivity.visibility = View.GONE
            }
            // Both the product and its end_time must be non-null here; otherwise the !! throws
            // inside the observer.
            binding.txvDate.text = DateTimeUtils.getStrTime(mProductInfoBean?.end_time!!, "yyyy/MM/dd").toString()
            binding.txvPayPrize.text = mProductInfoBean?.display_price
            GlideUtils.loadRoundCircleImage(this, mProductInfoBean?.benefits_url, 1, binding.imvAbountVip, R.mipmap.ic_about_vip_load_def)

            // The pay listener exists only after the first goods-list result, so taps before it do
            // nothing. Each later result replaces the listener, which reads mProductInfoBean at
            // tap time.
            binding.relPay.setOnClickListener {
                if (binding.txvAli.isSelected) {
                    viewModel.vipAlipayCreate2(CreateOrderRequest(mProductInfoBean?.product_id!!))
                } else {
                    viewModel.vipWeixinCreate2(CreateOrderRequest(mProductInfoBean?.product_id!!))
                }
            }


        })
        viewModel.vipAlipayCreate2Result.observe(this, { vo ->
            if (vo.trade_no == null) {
                ToastUtils.showShort("支付异常：trade_no=null")
            } else {
                tradeNo = vo.trade_no!!
                // payV2 blocks until the Alipay flow ends, so it runs on a worker thread. It
                // passes its result map to mHandler as message code 2 rather than touching views.
                val payThread = Thread {

                    val alipay = PayTask(this)
                    val result = alipay.payV2(vo.body, true)
                    val msg = Message()
                    msg.what = 2
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                payThread.start()
            }
        })
        viewModel.vipWeixinCreate2Result.observe(this, { vo ->

            if (vo.trade_no == null) {
                ToastUtils.showShort("支付异常：trade_no=null")
            } else {
                tradeNo = vo.trade_no!!
                // The API is created for each order. Without WeChat installed, the observer
                // returns before registering or sending anything, so no trade query follows.
                val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
                if (!api.isWXAppInstalled) {
                    ToastUtils.showShort("未安装微信")
                    return@observe
                }
                api.registerApp("YOUR_WECHAT_APP_ID")
                // The callback is handed over before sendReq so that it is in place when WeChat
                // reports back.
                WXPayEntryActivity.setiWeChatPay(iWeChatPay)
                val req = PayReq()
                // Every request field comes from vo.payment; a null payment leaves them all null.
                req.appId = vo.payment?.appid
                req.partnerId = vo.payment?.partnerid
                req.prepayId = vo.payment?.prepayid
                req.packageValue = vo.payment?.`package`
                req.nonceStr = vo.payment?.noncestr
                req.timeStamp = vo.payment?.timestamp
                req.sign = vo.payment?.sign

                api.sendReq(req)

            }
        })
        viewModel.vipOrderTradeQuery2Result.observe(this, { vo ->
            if (vo.pay_success == true) {
                // A pop flag of 1 uses ServicesDialog with a callback, so closing it runs
                // finishAllActivities with HomeActivity. Any other value, including a null
                // product, takes the else branch.
                when(mProductInfoBean?.is_pop()){
                    1->{
                        XPopup.Builder(this).setPopupCallback(object : XPopupCallback {
                            override fun onCreated(popupView: BasePopupView) {

                            }

                            override fun beforeShow(popupView: BasePopupView) {

                            }

                            override fun onShow(popupView: BasePopupView?) {
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                                ActivityManager.getInstance().finishAllActivities(arrayOf(HomeActivity::class.java))
                            }

                            override fun beforeDismiss(popupView: BasePopupView) {
                            }

                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return false
                            }

                            override fun onDrag(popupView: BasePopupView?, value: Int, percent: Float, upOrLeft: Boolean) {

                            }

                            override fun onClickOutside(popupView: BasePopupView?) {

                            }

                            override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                            }

                        }).asCustom(ServicesDialog(this, "支付成功")).show()

                    }else->{
                    MsgDialogUtils.showPaySuccessDialog(this, buyVipName!!) {
                        ActivityManager.getInstance().finishAllActivities(arrayOf(HomeActivity::class.java))
                    }
                    }
                }

                // Runs right after the dialog is shown, not after it is dismissed. It refreshes
                // account data and posts FeedBackEvent(3) for other subscribers.
                AccountUtlis.getUserInfo()
                EventBus.getDefault().post(FeedBackEvent(3))
            } else {
                ToastUtils.showShort("支付失败，请重试！")
            }
        })
    }

    /**
     * Built with the no-argument Handler constructor on the main thread during construction, so
     * handleMessage runs on the main thread's looper.
     */
    private val mHandler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            when(msg.what){
                2->{
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // Either status leads to the same server query, so the server's pay_success,
                    // not the SDK's status string, decides what the user sees.
                    if(TextUtils.equals(resultStatus,"9000")){
                        orderTradeQuery()
                    }else{
                        orderTradeQuery()
                    }
                }
            }
        }
    }

    /**
     * Both outcomes query the server, for the same reason as the Alipay path.
     */
    private val iWeChatPay = object : IWeChatPay {
        override fun onSuccess(code: String) {
            orderTradeQuery()
        }

        override fun onFail(msg: String) {
            orderTradeQuery()
        }
    }

    /**
     * The answer arrives in vipOrderTradeQuery2Result, whose observer shows the success dialog or
     * the failure toast.
     */
    fun orderTradeQuery() {
        viewModel.vipOrderTradeQuery2(tradeNo)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
