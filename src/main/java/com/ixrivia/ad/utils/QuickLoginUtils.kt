/*
 * Runs a one-click phone-number login through PhoneNumberAuthHelper, and falls back to a dialog of
 * other login methods when that cannot finish. sdkInit first tears down any earlier session. It
 * then builds a token listener, configures the SDK and its bottom-dialog UI, and finally requests
 * a login token. Results arrive in the listener, which passes a token to oneKyeLogin to exchange
 * with the server and then calls closeQuick. The shared flags check and load are written by SDK
 * callbacks and read by the custom buttons and the failure path, so they only reflect the session
 * started by the latest sdkInit.
 */
package com.ixrivia.ad.utils

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.config.AppConfig
import com.fz.gugu.http.RepositoryServer
import com.fz.gugu.http.checkResultShowDialogFreeze
import com.ixrivia.ad.AppApplicaiton
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.OneKeyLoginRequest
import com.ixrivia.ad.ui.activity.login.PswLoginActivity
import com.ixrivia.ad.ui.activity.login.VerifyLoginActivity
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object QuickLoginUtils {

    /**
     * Shared SDK instance, null until sdkInit runs; the listener callbacks dereference it with !!,
     * so they rely on sdkInit having assigned it before any token event.
     */
    var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    var mTokenResultListener: TokenResultListener? = null

    /**
     * Mirrors the privacy checkbox on the auth page; it starts false to match the unchecked
     * default in the UI config, is updated by the UI click listener, and gates the WeChat button.
     */
    var check = false

    /**
     * Set true once the SDK reports the auth page opened or a token obtained; onTokenFailed opens
     * the fallback dialog only while it is still false.
     */
    var load = false

    /**
     * Called to start each attempt; it first calls closeQuick so a helper from an earlier attempt
     * loses its listener and closes its page before the new listener is installed.
     */
    fun sdkInit(){
        closeQuick()
        check = false
        // load belongs to one page, so a failure before this page loads falls back again.
        load = false

        // Saves the reset value so the stored CHECK flag does not keep an agreement from a
        // previous attempt.
        SPUtils.getInstance().put("CHECK", check)
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                // Loading is hidden before parsing, so it is cleared even when fromJson throws and
                // the catch path runs.
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    LogUtils.d("tokenRet", tokenRet.code)
                    // 600001 (logged as the page having opened) and 600000 (logged as a token
                    // obtained) both set load; 600024 and any other code leave the state
                    // unchanged.
                    when (tokenRet.code) {
                        "600001" -> {
                            LogUtils.i("TAG", "唤起授权页成功：$ret")
                            load = true
                        }
                        "600000" -> {
                            LogUtils.i("TAG", "获取token成功")
                            load = true
                            // A success code with an empty or null token shows a toast instead of
                            // calling the server, and the page is not closed here.
                            if (!StringUtils.isEmpty(tokenRet.token)){
                                oneKyeLogin(token = tokenRet.token)
                            }else{
                                ToastUtils.showShort("一键登录失败，请选择其他方式")
                            }
                        }
                        "600024" -> {

                        }
                    }
                } catch (e: Exception) {
                    // Reached when the result JSON cannot be parsed or any step above throws; load
                    // is reset so the session counts as failed, the page is closed, and the
                    // fallback dialog is shown directly.
                    load = false
                    LogUtils.d("load", load)
                    mPhoneNumberAuthHelper!!.hideLoginLoading()
                    mPhoneNumberAuthHelper?.quitLoginPage()
                    LogUtils.d("otherLogin")
                    otherLogin()
                }

            }

            // Failures that arrive before load became true open the fallback dialog; failures
            // after the page has shown or a token arrived only close the page.
            override fun onTokenFailed(ret: String) {
                LogUtils.d("aliyun_login", "获取token失败：$ret")
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                mPhoneNumberAuthHelper?.quitLoginPage()
                LogUtils.d("load", load)
                if (!load){
                    LogUtils.d("otherLogin")
                    otherLogin()
                }
            }
        }

        // The SDK singleton is fetched with the new listener; the remove calls below drop layouts
        // and views registered by an earlier sdkInit, so addAuthRegisterXmlConfig does not add a
        // second copy.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(AppApplicaiton.instance(), mTokenResultListener)
        mPhoneNumberAuthHelper?.keepAuthPageLandscapeFullSreen(true)
        mPhoneNumberAuthHelper?.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper?.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper?.removePrivacyAuthRegisterViewConfig()
        mPhoneNumberAuthHelper?.removePrivacyRegisterXmlConfig()
        mPhoneNumberAuthHelper?.closeAuthPageReturnBack(true)
        // This check runs before setAuthSDKInfo and its result is only logged; the environment is
        // checked again once the SDK info has been set.
        LogUtils.d("checkEnvAvailable", mPhoneNumberAuthHelper?.checkEnvAvailable())
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(AppConfig.isDebug())
        mPhoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        mPhoneNumberAuthHelper?.checkEnvAvailable(2)

        // Android 8.0 使用 BEHIND，其他版本使用传感器竖屏
        val screenOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // For code 700003 the isChecked field of the event data is copied into check, keeping it
        // in step with the checkbox; other click codes are only logged.
        mPhoneNumberAuthHelper?.setUIClickListener { code, _, data ->
            LogUtils.d("UIClickListener", "$code---$data")
            when (code) {
                "700003" -> check = JsonUtils.getBoolean(data, "isChecked")
            }
        }
        // Custom layout drawn inside the auth dialog; its three buttons leave one-click login for
        // the SMS verify screen, WeChat login or the password screen.
        mPhoneNumberAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.dialog_quick_login, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        // The checkbox state is saved under CHECK before launching, and
                        // FLAG_ACTIVITY_NEW_TASK is needed because the start goes through the
                        // application context rather than an activity.
                        findViewById<View>(R.id.btn_number_edit).setOnClickListener {
                            SPUtils.getInstance().put("CHECK", check)
                            AppApplicaiton.instance()?.startActivity(
                                Intent(AppApplicaiton.instance(), VerifyLoginActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }

                        findViewById<View>(R.id.btn_wetch).setOnClickListener {
                            // Without the agreement ticked, WeChat login waits for the privacy
                            // dialog, whose onResult starts the same login.
                            if (check){
                                MyAppUtils.wechatLogin("WX_ONE_KEY_LOGIN")
                            }else{
                                showPrivacy()
                            }
                        }

                        findViewById<View>(R.id.btn_psw).setOnClickListener {
                            SPUtils.getInstance().put("CHECK", check)
                            AppApplicaiton.instance()?.startActivity(
                                Intent(AppApplicaiton.instance(), PswLoginActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                        }
                    }
                }).build()
        )
        // Vertical offsets subtract the navigation bar height from fixed values; for example, a
        // bar height of 20 puts the number at 56, the login button at 112 and the privacy line at
        // 176. The privacy checkbox starts unchecked, matching check = false.
        mPhoneNumberAuthHelper?.setAuthUIConfig(
            AuthUIConfig.Builder()
                // 点击蒙层关闭授权页
                .setTapAuthPageMaskClosePage(true)

                // 号码属性
                .setNumberColor(ColorUtils.getColor(R.color.Text_5))
                .setNumberSize(24)
                // 设置手机号码相对顶部的偏移
                .setNumFieldOffsetY(76 - BarUtils.getNavBarHeight())
                // 设置手机号码的横向偏移
                .setNumberFieldOffsetX(-26)
                // 设置登录按钮文字
                .setLogBtnText("一键登录/注册")
                .setLogBtnTextColor(ColorUtils.getColor(R.color.Text_1))
                .setLogBtnTextSize(16)
                .setLogBtnHeight(48)
                .setLogBtnMarginLeftAndRight(20)
                // 登录按钮背景path
                .setLogBtnBackgroundPath("selector_quick_login")

                // 登录按钮Y轴偏移
                .setLogBtnOffsetY(132 - BarUtils.getNavBarHeight())

                // 隐私
                .setAppPrivacyOne("《服务协议》", AppConfig.getAgreeUrl())
                .setAppPrivacyTwo("《隐私政策》", AppConfig.getPolicyUrl())
                .setPrivacyConectTexts(arrayOf("、", "和"))

                .setPrivacyOperatorIndex(2)
                .setAppPrivacyColor(ColorUtils.getColor(R.color.Text_3), ColorUtils.getColor(R.color.Text_5))
                // 隐私条款Y轴偏移
                .setPrivacyOffsetY(196 - BarUtils.getNavBarHeight())
                // 设置隐私条款默认选中状态
                .setPrivacyState(false)
                // 设置隐私条款文字对齐方式
                .setProtocolGravity(Gravity.LEFT)
                // 设置隐私条款文字大小
                .setPrivacyTextSize(12)
                .setPrivacyMargin(20)
                .setPrivacyBefore("我已阅读并同意")
                // 设置勾选框是否隐藏
                .setCheckboxHidden(false)
                // 勾选框图片
                .setUncheckedImgPath("bg_uncheck_login_quick")
                .setCheckedImgPath("bg_check_login_quick")
                // 设置隐私条款文字大小 单位是dp
                .setPrivacyTextSizeDp(12)

                // 隐藏导航栏、Logo、Slogan及切换账号
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setLightColor(true)
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setScreenOrientation(screenOrientation)
                .setProtocolAction("com.ixrivia.ad.protocolWeb")
                .setPackageName("com.ixrivia.ad")
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertTitleContent("个人信息保护指引")
                .setPrivacyAlertAlignment(Gravity.BOTTOM)
                .setPrivacyAlertBackgroundColor(Color.TRANSPARENT)
                .setPrivacyAlertMaskAlpha(0F)
                .setPrivacyAlertWidth(ScreenUtils.getScreenWidth())
                .setPrivacyAlertHeight(208)
                .setPrivacyAlertCornerRadiusArray(intArrayOf(8, 8, 8, 8))
                .setPrivacyAlertTitleOffsetY(16)
                .setPrivacyAlertTitleTextSize(20)
                .setPrivacyAlertTitleColor(ColorUtils.getColor(R.color.Text_5))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(ColorUtils.getColor(R.color.Text_5))
                .setPrivacyAlertContentBaseColor(ColorUtils.getColor(R.color.Text_3))

                .setPrivacyAlertContentHorizontalMargin(12)
                .setPrivacyAlertContentVerticalMargin(12)
                .setPrivacyAlertBtnTextColor(ColorUtils.getColor(R.color.Text_1))
                .setPrivacyAlertBtnTextSize(13)
                .setPrivacyAlertBtnWidth(240)
                .setPrivacyAlertBtnHeigth(42)

                .setPrivacyAlertBtnBackgroundImgPath("selector_quick_privace_dialog")
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .setPrivacyAlertCloseBtnShow(false)

                .setPrivacyAlertPageBackgroundPath("bg_radius4_fill1")
                .setDialogHeight(358)

                .setLightColor(true)
                .setDialogBottom(true)
                .create())
        // The token is requested last, after the listener and UI config are in place, so the page
        // and every result use this attempt's setup; 5000 is the timeout handed to the SDK.
        mPhoneNumberAuthHelper?.getLoginToken(AppApplicaiton.instance(), 5000)
    }

    fun mobileAuth() {
        if (!SPUtils.getInstance().getBoolean("isLogin", false)) {
            val preLoginResultListener: PreLoginResultListener = object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {

                }

                override fun onTokenFailed(vendor: String, ret: String) {

                }
            }
        }
    }


    /**
     * Runs on Dispatchers.IO in GlobalScope, so the request is not cancelled when any screen
     * closes; checkResultShowDialogFreeze invokes the block with the response DTO.
     */
    internal fun oneKyeLogin(token: String){
        GlobalScope.launch(Dispatchers.IO) {
            RepositoryServer().loginOneClick(OneKeyLoginRequest(token)).checkResultShowDialogFreeze { dto ->
                if (dto.access_token?.length != 0) {
                    dto.access_token?.let { AccountUtlis.updateToken(it) }
                }
                // Runs after the token update whether or not a token was stored, clearing check
                // and closing the auth page.
                closeQuick()
            }
        }
    }

    /**
     * Also the first step of sdkInit; it clears check and detaches the listener from the helper
     * before quitting the page.
     */
    fun closeQuick(){
        check = false
        mPhoneNumberAuthHelper?.setAuthListener(null)
        mPhoneNumberAuthHelper?.quitLoginPage()
    }

    /**
     * Fallback used by both listener failure paths when one-click login cannot complete.
     */
    fun otherLogin(){
        MsgDialogUtils.showOtherLoginDialog()
    }

    /**
     * Shown over the current top activity; confirming the fixed agreement text starts WeChat login
     * with the same tag as the direct button path.
     */
    fun showPrivacy(){
        MsgDialogUtils.showPrivacyDialog(ActivityUtils.getTopActivity(),
            "首次登录会自动创建新的账号，并且代表同意《服务协议》、《隐私政策》", onResult = {
                MyAppUtils.wechatLogin("WX_ONE_KEY_LOGIN")
            })
    }
}
