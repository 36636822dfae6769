package com.ixrivia.ad.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.content.Intent
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.databinding.ActivityVerifyLoginBinding
import com.ixrivia.ad.model.LoginVerifyModel
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils

class VerifyLoginActivity : CommonActivity<LoginVerifyModel, ActivityVerifyLoginBinding>() {
    override fun setContent(): Int {
        return R.layout.activity_verify_login
    }

    /**
     * Tracks whether the agreement toggle is ticked; login goes straight to next() only when this
     * is true, otherwise through the privacy dialog first.
     */
    var check = false
    var aliClient: AlicomCaptcha4Client? = null
    override fun initView() {
        // Created here because next() dereferences aliClient with !!, so initView must run before
        // any login tap.
        aliClient = AlicomCaptcha4Client.getClient(this).init(
            AppConfig.aliVertifyCode,
            AccountUtlis.alicomCaptcha4Config
        )

        binding.btnBack.setOnClickListener { finish() }

        binding.txvPrivacy.movementMethod = LinkMovementMethod.getInstance();
        binding.txvPrivacy.text =
            MyAppUtils.privacyString2(this, "首次登录会自动创建新账号，且代表同意《服务协议》、《隐私政策》")

        binding.btnCheck.setOnClickListener {

            // Each tap flips the flag and swaps the background so the drawable always mirrors the
            // current value.
            check = !check
            if (check) {
                binding.btnCheck.setBackgroundResource(R.drawable.bg_check_login_quick)
            } else {
                binding.btnCheck.setBackgroundResource(R.drawable.bg_uncheck_login_quick)
            }
        }
        binding.btnLogin.setOnClickListener {
            if (!check) {
                // Confirming the dialog counts as agreement: it sets the flag, updates the
                // toggle's look to match, and then continues with next().
                MsgDialogUtils.showPrivacyDialog(
                    ActivityUtils.getTopActivity(),
                    "首次登录会自动创建新的账号，并且代表同意《服务协议》、《隐私政策》"
                ) {
                    check = true
                    binding.btnCheck.setBackgroundResource(R.drawable.bg_check_login_quick)
                    next()
                }
            } else {
                next()
            }

        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Login is enabled only at exactly 11 characters, so 10 or 12 characters both
                // leave the button disabled.
                if (s?.length!! == 11) {
                    binding.btnLogin.isEnabled = true
                } else {
                    binding.btnLogin.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etPhone.setOnClearTouchListener {
            // The clear action disables login directly, matching what the text watcher does for
            // any length other than 11.
            binding.btnLogin.isEnabled = false
        }
        binding.txvCantLogin.setOnClickListener {
            MsgDialogUtils.showCantLoginDialog(this)
        }
        binding.btnLoginPsw.setOnClickListener {
            // Close the previous screen if it is already the password login, so it is not stacked twice
            if( ActivityUtils.getActivityList().size > 1 && ActivityUtils.getActivityList()[1].javaClass.simpleName=="PswLoginActivity")
            {
                ActivityUtils.getActivityList()[1].finish()
            }
            // The trimmed phone is passed as the "phone" extra for the password login screen.
            startActivity(Intent(this, PswLoginActivity::class.java).putExtra(
                "phone",
                binding.etPhone.text.toString().trim()
            ))
        }
    }

    fun next() {
        // The callback sends the SMS request only when errMsg is empty and success is true, using
        // result and the trimmed phone; a non-empty errMsg shows a toast, and an empty errMsg
        // without success does nothing.
        AccountUtlis.verifyAliClient(aliClient!!) { success, result, errMsg ->
            if (errMsg.isEmpty()) {
                if (success)
                    viewModel.loginSmsSend(MaterialSmsSliderCodeSendRequest(result,binding.etPhone.text.toString().trim()))
            } else {
                ToastUtils.showShort("验证出错 ： $errMsg")
            }
        }
    }

    override fun initData() {
        // Login starts disabled and is enabled below only for a passed-in phone of exactly 11
        // characters.
        binding.btnLogin.isEnabled = false
        if (intent?.getStringExtra("phone") != null) {
            binding.etPhone.setText(intent?.getStringExtra("phone"))
            // Moves the cursor to the end of the prefilled phone number.
            binding.etPhone.setSelection(intent?.getStringExtra("phone")?.length!!)
            if (binding.etPhone.text.toString().length == 11) {
                binding.btnLogin.isEnabled = true
            } else {
                binding.btnLogin.isEnabled = false
            }
        }
        // Opens the second verification screen with the trimmed phone only when the send result is
        // true; a false result leaves the user on this screen.
        viewModel.loginSmsSendResult.observe(this) {
            if(it)
                startActivity(Intent(this,VerifyLogin2Activity::class.java)
                .putExtra("phone", binding.etPhone.text.toString().trim()))
        }

    }
}
