/*
 * First step of password recovery: the user enters an 11-character phone number and passes a
 * captcha from AlicomCaptcha4Client. If the captcha succeeds, its result and the phone go to
 * FindPswModel.forgotSendSms. When forgotSendSmsResult is true, VerifyLogin2Activity opens with
 * the phone and type 1. The client is built in initView before the button listener that uses it.
 */
package com.ixrivia.ad.ui.activity.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alicom.gtcaptcha4.AlicomCaptcha4Client
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.fz.gugu.config.AppConfig
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialSmsSliderCodeSendRequest
import com.ixrivia.ad.databinding.ActivityFindPsdBinding
import com.ixrivia.ad.model.FindPswModel
import com.ixrivia.ad.utils.AccountUtlis

class FindPswActivity : CommonActivity<FindPswModel, ActivityFindPsdBinding>() {

    /**
     * Built in initView; the click handler reads it with !!.
     */
    var aliClient: AlicomCaptcha4Client? = null

    override fun setContent(): Int {
        return R.layout.activity_find_psd
    }

    override fun initView() {
        // Configured with the key from AppConfig and the shared config in AccountUtlis.
        aliClient = AlicomCaptcha4Client.getClient(this).init(AppConfig.aliVertifyCode,AccountUtlis.alicomCaptcha4Config)
        KeyboardUtils.showSoftInput(binding.etPhone)
        binding.btnBack.setOnClickListener { finish() }

        binding.btnLogin.isEnabled = false

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same rule as the bind screen: the button is enabled only at exactly 11
                // characters.
                if (s?.length!! == 11) {
                    binding.btnLogin.isEnabled = true
                } else {
                    binding.btnLogin.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Clearing the field through its clear control also disables the button.
        binding.etPhone.setOnClearTouchListener {
            binding.btnLogin.isEnabled = false
        }

        binding.btnLogin.setOnClickListener {
            AccountUtlis.verifyAliClient(aliClient!!){ success :Boolean, result:String ,msg:String->
                if (msg.isEmpty()) {
                    if (success) {
                        //验证码验证通过向后台请求，向后台验证发送验证码
                        viewModel.forgotSendSms(MaterialSmsSliderCodeSendRequest(result,binding.etPhone.text.toString().trim()))
                    }
                } else {
                    //返回错误提示信息
                    ToastUtils.showShort("验证出错 ： $msg")
                }
            }
        }
    }

    override fun initData() {
        viewModel.forgotSendSmsResult.observe(this){
            // Compared with == true, so both null and false leave the user on this screen.
            if (it == true){
                // The phone is read from the field when the result arrives, and type 1 is passed
                // with it.
                startActivity(Intent(this,VerifyLogin2Activity::class.java)
                    .putExtra("phone",binding.etPhone.text.toString().trim())
                .putExtra("type",1)
                )
            }
        }
    }

}
