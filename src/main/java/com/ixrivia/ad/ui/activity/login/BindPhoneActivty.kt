/*
 * Collects a phone number to bind to the WeChat login result that arrives as the "bean" extra, and
 * asks BindWxModel to send an SMS code to it. The login button is enabled only while the field
 * holds exactly 11 characters, and a tap sends only after the privacy dialog reports 1. The
 * request that was sent is kept in sentRequest, and a true loginWxSendSmsResult forwards it to
 * BindPhoneActivty2.
 */
package com.ixrivia.ad.ui.activity.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.WxLoginResultVo
import com.ixrivia.ad.bean.request.MaterialWxSmsSendRequest
import com.ixrivia.ad.databinding.ActivityBindPhoneBinding
import com.ixrivia.ad.model.BindWxModel
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.QuickLoginUtils

class BindPhoneActivty : CommonActivity<BindWxModel, ActivityBindPhoneBinding>() {

    /**
     * Set from the intent in initData; the send step reads its open_id with !!, so it must be set
     * before the button is tapped.
     */
    var mBean: WxLoginResultVo? = null
    var sentRequest: MaterialWxSmsSendRequest? = null

    override fun setContent(): Int {
        return R.layout.activity_bind_phone
    }

    override fun initView() {
        binding.btnBack.setOnClickListener {
            // Back also closes the quick-login flow before finishing this screen.
            QuickLoginUtils.closeQuick()
            finish()
        }

        // Starts disabled, and only the watcher below enables it.
        binding.btnLogin.isEnabled = false

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts characters in the field: ten keep the button disabled, the eleventh
                // enables it, and a twelfth disables it again.
                if (s?.length!! == 11) {
                    binding.btnLogin.isEnabled = true
                } else {
                    binding.btnLogin.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.btnLogin.setOnClickListener {
            MsgDialogUtils.showPrivateDialog(this){
                // Any dialog result other than 1 sends nothing.
                if (it == 1){
                    viewModel.loginWxSendSms(MaterialWxSmsSendRequest(binding.etPhone.text.toString(),mBean?.open_id!!).also { sentRequest = it })
                }
            }
        }
    }

    override fun initData() {
        // The cast is non-nullable, so a missing "bean" extra throws here.
        mBean = intent.getSerializableExtra("bean")as WxLoginResultVo
        // A false result does not navigate, so the user stays on this screen and can try again.
        viewModel.loginWxSendSmsResult.observe(this){
            if (it){
                // The next screen gets the request that was sent, so an edit made while it was
                // pending does not change the number to verify.
                startActivity(
                    Intent(this,BindPhoneActivty2::class.java)
                        .putExtra("bean",sentRequest)
                )
            }
        }
    }


}
