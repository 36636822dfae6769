package com.ixrivia.ad.ui.activity.login

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialSmsCodeReceiveRequest
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.bean.request.MobileUseSliderRequest
import com.ixrivia.ad.bean.request.SmsCodeValidateRequest
import com.ixrivia.ad.bean.request.WxChangeMobileRequest
import com.ixrivia.ad.bean.request.WxLoginRequest
import com.ixrivia.ad.databinding.ActivityVerifyLogin2Binding
import com.ixrivia.ad.model.VerifyModel
import com.ixrivia.ad.ui.activity.ChangePhoneSendCodeActivity
import com.ixrivia.ad.ui.activity.HomeActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager
import com.ixrivia.ad.utils.NumberUtils

/**
 * 短信验证码输入页。extra "phone" 为接收短信的号码，"type" 决定流程：
 * 无（0）验证码登录；1 找回密码；2 设置/修改密码；3 注销账户；4 更换手机号（验证原号码）；
 * 5 更换手机号（验证新号码，extra "code" 为原号码的验证码）。
 * 登录和找回密码的短信已由上一页发送，其余流程进入本页时发送。
 */
class VerifyLogin2Activity : CommonActivity<VerifyModel, ActivityVerifyLogin2Binding>() {

    companion object {
        /** 验证码位数 */
        private const val CODE_LENGTH = 4
    }

    /**
     * Selects the flow from the "type" extra; the class comment lists the values.
     */
    private var type = 0
    private var phone = ""
    private var countDown: CountDownTimer? = null
    private var aliClient: AlicomCaptcha4Client? = null

    override fun setContent(): Int {
        return R.layout.activity_verify_login2
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        binding.txvPhoneNumber.text = "已发送到" + NumberUtils.hidePhoneNo(phone)
        binding.etVerify.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Submits once 4 trimmed characters are present. Every later edit that keeps the
                // length at 4 submits again.
                if (s.toString().trim().length == CODE_LENGTH) {
                    verify(s.toString().trim())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Stays enabled until a send succeeds: a refused send leaves it usable.
        binding.btnVerify.setOnClickListener { sendSms() }
    }

    override fun initData() {
        // initData runs before initView (BaseActivity.initLayout)
        type = intent.getIntExtra("type", 0)
        phone = intent.getStringExtra("phone") ?: ""
        // Observers are registered before the first send, so its result already has a listener.
        observeResults()
        // Types 0 and 1 only start the 60 s timer. Every other type sends at once.
        when (type) {
            // 登录和找回密码：上一页已发送短信
            0, 1 -> listCountDown(60)
            else -> sendSms()
        }
    }

    /**
     * 发送（或重新发送）验证码；登录和找回密码需要先通过图形验证
     */
    private fun sendSms() {
        when (type) {
            0, 1 -> {
                // The captcha client is created on the first resend and reused afterwards.
                if (aliClient == null) {
                    aliClient = AlicomCaptcha4Client.getClient(this)
                        .init(AppConfig.aliVertifyCode, AccountUtlis.getAlicomCaptcha4Config())
                }
                AccountUtlis.verifyAliClient(aliClient!!) { success: Boolean, result: String, _: String ->
                    if (success) {
                        val body = MaterialSmsSliderCodeSendRequest(result, phone)
                        if (type == 0) viewModel.loginSmsSend(body) else viewModel.forgotSendSms(body)
                    } else {
                        // A failed captcha re-enables the button so the user can try again.
                        binding.btnVerify.isEnabled = true
                    }
                }
            }

            2 -> viewModel.userPasswordChangeSendSms()
            3 -> viewModel.userAbandonSendSms()
            4 -> viewModel.changeSendValidSms()
            // Type 5 sends to the new number held in phone.
            5 -> viewModel.changeSendSms(MobileUseSliderRequest(phone))
        }
    }

    /**
     * 提交验证码
     */
    private fun verify(code: String) {
        // Any type outside 0 to 5 submits nothing.
        when (type) {
            0 -> viewModel.loginSmsReceive(MaterialSmsCodeReceiveRequest(code, phone))
            1 -> viewModel.forgotValidSms(MaterialSmsCodeReceiveRequest(code, phone))
            2 -> viewModel.userPasswordChangeValidSms(SmsCodeValidateRequest(code))
            3 -> viewModel.userAbandonReceiveSms(SmsCodeValidateRequest(code))
            4 -> viewModel.changeValidSms(WxLoginRequest(code))
            5 -> viewModel.changeValidNewSms(MaterialSmsCodeReceiveRequest(code, phone))
        }
    }

    /**
     * Read when a result arrives, so it returns whatever is in the field at that moment.
     */
    private fun code(): String = binding.etVerify.text.toString().trim()

    private fun observeResults() {
        // 发送成功后开始倒计时
        val sent = Observer<Boolean> { ok ->
            if (ok) listCountDown(60) else binding.btnVerify.isEnabled = true
        }
        // One observer serves all six send results: success starts the 60 s timer, failure
        // re-enables the button.
        viewModel.loginSmsSendResult.observe(this, sent)
        viewModel.forgotSendSmsResult.observe(this, sent)
        viewModel.userPasswordChangeSendSmsResult.observe(this, sent)
        viewModel.userAbandonSendSmsResult.observe(this, sent)
        viewModel.changeSendValidSmsResult.observe(this, sent)
        viewModel.changeSendSmsResult.observe(this, sent)

        // 登录
        viewModel.loginSmsReceiveResult.observe(this) {
            // A null or empty token counts as a failed login, and nothing changes.
            if (!it.access_token.isNullOrEmpty()) {
                AccountUtlis.updateToken(it.access_token)
                ActivityManager.getInstance().finishAllActivitiesLogin()
            }
        }
        // 找回密码：验证通过后设置新密码
        viewModel.forgotValidSmsResult.observe(this) {
            if (it) {
                // Passes type 0 with the entered code and phone on to SetPswActivity.
                startActivity(
                    Intent(this, SetPswActivity::class.java)
                        .putExtra("type", 0).putExtra("code", code()).putExtra("phone", phone)
                )
            }
        }
        // 设置/修改密码
        viewModel.userPasswordChangeValidSmsResult.observe(this) {
            if (it) {
                startActivity(
                    Intent(this, SetPswActivity::class.java)
                        .putExtra("type", 1).putExtra("code", code())
                )
            }
        }
        // 注销账户：退出登录并回到首页
        viewModel.userAbandonReceiveSmsResult.observe(this) {
            if (it) {
                ToastUtils.showShort("账户已注销")
                AccountUtlis.loginOut()
                ActivityManager.getInstance().finishAllActivities(arrayOf(HomeActivity::class.java))
            }
        }
        // 更换手机号：原号码验证通过后输入新号码
        viewModel.changeValidSmsResult.observe(this) {
            if (it) {
                startActivity(Intent(this, ChangePhoneSendCodeActivity::class.java).putExtra("code", code()))
            }
        }
        // 更换手机号：新号码验证通过后提交更换
        viewModel.changeValidNewSmsResult.observe(this) {
            if (it) {
                // Pairs the new phone and its code with the old number's code from the "code"
                // extra. A missing extra sends an empty string.
                viewModel.changeReceiveSms(
                    WxChangeMobileRequest(phone, code(), intent.getStringExtra("code") ?: "")
                )
            }
        }
        viewModel.changeReceiveSmsResult.observe(this) {
            if (it) {
                ToastUtils.showShort("更换手机号成功")
                // Refreshes user info so the new number shows elsewhere.
                AccountUtlis.getUserInfo()
                // 关闭新号码验证、输入新号码、原号码验证三页，回到账户设置
                ActivityManager.getInstance().finishActivitysTopCount(3)
            }
        }
    }

    /**
     * 倒计时
     */
    fun listCountDown(second: Long) {
        // Cancels any running timer so two timers never tick at once.
        countDown?.cancel()
        binding.btnVerify.isEnabled = false
        // millisUntilFinished / 1000 truncates, so 59 999 ms shows as 59.
        countDown = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnVerify.text = "重新获取(${millisUntilFinished / 1000})"
            }

            override fun onFinish() {
                binding.btnVerify.isEnabled = true
                binding.btnVerify.text = "重新获取"
            }
        }
        countDown?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        countDown?.cancel()
    }
}
