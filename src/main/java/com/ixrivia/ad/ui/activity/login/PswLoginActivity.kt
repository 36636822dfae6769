/*
 * Password login screen: the user enters a phone number and password, agrees to the terms, and
 * taps login. next() then asks the view model whether a slider captcha is needed. The observer in
 * initData either runs the captcha through aliClient before calling loginUsername, or calls it
 * directly. A non-empty access token is stored and the login screens are closed. aliClient is set
 * in initView and dereferenced with !! in that observer, so it must exist before a slider result
 * arrives.
 */
package com.ixrivia.ad.ui.activity.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialLoginSliderRequest
import com.ixrivia.ad.databinding.ActivityPswLoginBinding
import com.ixrivia.ad.model.PswLoginModel
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils

class PswLoginActivity : CommonActivity<PswLoginModel, ActivityPswLoginBinding>() {
    /** 拼图初始化 */
    var aliClient: AlicomCaptcha4Client? = null

    /** 是否已勾选同意协议 */
    var check = false

    override fun setContent(): Int {
        return R.layout.activity_psw_login
    }

    override fun initView() {
        // The client is built once per screen and reused for every slider check started from the
        // initData observer.
        aliClient = AlicomCaptcha4Client.getClient(this@PswLoginActivity)
            .init(AppConfig.aliVertifyCode, AccountUtlis.getAlicomCaptcha4Config())

        KeyboardUtils.showSoftInput(binding.etPhone)
        binding.btnBack.setOnClickListener { finish() }
        // 设置点击事件
        binding.txvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // The privacy text needs LinkMovementMethod, set just above, for its clickable spans to
        // respond to taps.
        binding.txvPrivacy.text =
            MyAppUtils.privacyString2(
                this@PswLoginActivity, "我已阅读并同意《服务协议》、《隐私政策》",
            )

        // Login starts disabled and is turned on only by the two text watchers below, once both
        // fields meet the length rules.
        binding.btnLogin.isEnabled = false

        val etPassword = binding.etPsw
        etPassword.setPasswordVisible(false)

        etPassword.setDrawableVisible(false)

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The button beside the password shows only while the field has text; the focus
            // listener below also hides it when focus leaves.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.btnPswVisible.visibility = View.VISIBLE
                } else {
                    binding.btnPswVisible.visibility = View.GONE
                }

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })

        etPassword.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (etPassword.text.toString().isNotEmpty()) {
                    binding.btnPswVisible.visibility = View.VISIBLE
                }
            } else {
                binding.btnPswVisible.visibility = View.GONE
            }
        }

        // This button clears the password rather than revealing it; the emptied field then fails
        // the 8-character minimum, so the etPsw watcher disables login.
        binding.btnPswVisible.setOnClickListener {
            binding.btnPswVisible.visibility = View.GONE
            binding.etPsw.setText("")
        }

        binding.btnLoginVerify.setOnClickListener {

            // Index 1 of the activity stack is checked so that an earlier VerifyLoginActivity is
            // closed before a new one opens, leaving a single verify screen; with fewer than two
            // activities on the stack there is none to close.
            if (ActivityUtils.getActivityList().getOrNull(1)?.javaClass?.simpleName == "VerifyLoginActivity") {
                ActivityUtils.getActivityList()[1].finish()
            }
            startActivity(
                Intent(
                    this, VerifyLoginActivity::class.java
                ).putExtra("phone", binding.etPhone.text.toString().trim())
            )
        }




        // check mirrors the agreement box and is read by the login button; each tap flips it and
        // swaps the drawable to match.
        binding.btnCheck.setOnClickListener {
            check = !check
            if (check) {
                binding.btnCheck.setBackgroundResource(R.drawable.bg_check_login_quick)
            } else {
                binding.btnCheck.setBackgroundResource(R.drawable.bg_uncheck_login_quick)
            }
        }

        // Without agreement a dialog is shown; accepting it ticks the box and continues straight
        // to next(), so the user does not tap login a second time.
        binding.btnLogin.setOnClickListener {
            if (!check) {
                //  弹出对话框   点击同意按钮  回调
                MsgDialogUtils.showPrivacyDialog(
                    ActivityUtils.getTopActivity(),
                    " 我已阅读并同意《服务协议》、《隐私政策》")
                {
                    check = true
                    binding.btnCheck.setBackgroundResource(R.drawable.bg_check_login_quick)
                    next()
                }
                return@setOnClickListener
            } else {
                next()
            }
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Both watchers apply the same rule, phone exactly 11 characters and password 8 to 16,
            // so the field edited last decides; e.g. an 11-digit phone with "abc12345" (8) enables
            // login, while a 17-character password disables it.
            if (s?.length!! == 11 && binding.etPsw.text.toString().length >= 8 && binding.etPsw.text.toString().length < 17){
            binding.btnLogin.isEnabled = true
            } else {
                binding.btnLogin.isEnabled = false
            }
        }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etPsw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etPhone.text.toString().length == 11 && binding.etPsw.text.toString().length >= 8 && binding.etPsw.text.toString().length < 17){
                    binding.btnLogin.isEnabled = true
                } else {
                    binding.btnLogin.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Clearing the phone through its clear control leaves fewer than 11 characters, so login
        // is disabled directly.
        binding.etPhone.setOnClearTouchListener{
            binding.btnLogin.isEnabled = false
        }

        binding.txvCantLogin.setOnClickListener {
            MsgDialogUtils.showCantLoginDialog(this@PswLoginActivity)
        }

    }
    // 登录
    fun next() {

        // Only the phone is sent here; the password is read later, when the slider result comes
        // back.
        viewModel.passportLoginMobileSliderInfo(binding.etPhone.text.toString().trim())
    }

    override fun initData() {
        // A phone passed by the caller is prefilled, with the cursor placed at its end so typing
        // continues after it.
        if (intent?.getStringExtra("phone") != null) {
            binding.etPhone.setText(intent?.getStringExtra("phone"))
            binding.etPhone.setSelection(intent?.getStringExtra("phone")?.length!!)
        }

        viewModel.passportLoginMobileSliderInfoResult.observe(this) {

            // Only an explicit true takes the captcha path; false or null logs in directly.
            if (it.is_use_slider == true) {

                // When the server asks for the slider, the captcha must succeed with an empty
                // error message before loginUsername is sent with its verify result; a failure
                // with no message sends nothing and shows nothing.
                AccountUtlis.verifyAliClient(aliClient!!) { success, result, errMsg ->
                    if (errMsg.isEmpty()) {
                        if (success) {

                            // The captcha result is passed as the first field, alongside the
                            // trimmed password and phone.
                            viewModel.loginUsername(MaterialLoginSliderRequest(result, binding.etPsw.text.toString().trim(), binding.etPhone.text.toString().trim()))
                        }
                    } else {
                        ToastUtils.showShort("验证出错 ： " + errMsg)
                    }
                }
            } else {
                // With no slider required, the verify field is null.
                viewModel.loginUsername(MaterialLoginSliderRequest( null, binding.etPsw.text.toString().trim(),binding.etPhone.text.toString().trim()))
            }

        }

        viewModel.loginUsernameResult.observe(this) {
            // A null or empty token does nothing, so the user stays on this screen.
            if (!it.access_token.isNullOrEmpty()){

                AccountUtlis.updateToken(it.access_token)
                // After the token is saved, the login-flow activities are closed together rather
                // than only this one.
                ActivityManager.getInstance().finishAllActivitiesLogin()
            }

        }

    }
}
