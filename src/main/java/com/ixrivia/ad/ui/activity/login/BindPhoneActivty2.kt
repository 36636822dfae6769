/*
 * Second step of phone binding: it takes the request sent by BindPhoneActivty, shows its mobile,
 * and verifies the SMS code against the same mobile and open_id. Sending and verifying both go
 * through BindWxModel, and its two LiveData results drive this screen. A 60-second countdown keeps
 * the resend button disabled, and it restarts whenever a resend succeeds. When verification
 * returns an access token, the token is stored and ActivityManager closes the login screens.
 */
package com.ixrivia.ad.ui.activity.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.MaterialWxSmsReceiveRequest
import com.ixrivia.ad.bean.request.MaterialWxSmsSendRequest
import com.ixrivia.ad.databinding.ActivityBindPhone2Binding
import com.ixrivia.ad.model.BindWxModel
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager

class BindPhoneActivty2 : CommonActivity<BindWxModel, ActivityBindPhone2Binding>() {

    /**
     * At most one timer is kept: listCountDown cancels the old one before replacing it, and
     * onDestroy cancels the last.
     */
    var countDown: CountDownTimer? = null

    var mBean: MaterialWxSmsSendRequest? = null
    override fun setContent(): Int {
        return R.layout.activity_bind_phone2
    }

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }

        binding.btnVerify.isEnabled = false

        binding.txvPhoneNumber.text = "已发送到" + mBean?.mobile

        binding.etVerify.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on each change that leaves exactly 4 characters, so typing the fourth
                // digit submits once, and deleting and retyping it submits again.
                if (s.toString().length == 4){
                    // Mobile and open_id come from the request that was sent, so the code is
                    // checked against the number it went to.
                    viewModel.loginWxReceiveSms(MaterialWxSmsReceiveRequest(binding.etVerify.text.toString().trim(),mBean?.mobile!!,mBean?.open_id!!))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.btnVerify.setOnClickListener {
            // Resending reuses the original request unchanged; a new countdown disables the
            // button until onFinish.
            viewModel.loginWxSendSms(mBean!!)
        }
    }

    override fun initData() {
        // A nullable cast, so a missing extra leaves mBean null, and the !! reads in the listeners
        // then throw.
        mBean = intent.getSerializableExtra("bean")as MaterialWxSmsSendRequest?
        listCountDown(60)
        viewModel.loginWxSendSmsResult.observe(this){
            if (it){
                // Only a successful resend restarts the timer; on failure the button stays enabled
                // from onFinish.
                listCountDown(60)
            }
        }

        viewModel.loginWxReceiveSmsResult.observe(this) {
            // A result without a token is ignored, and no message is shown.
            if (it.access_token!=null){
                AccountUtlis.updateToken(it.access_token)
                ActivityManager.getInstance().finishAllActivitiesLogin()
            }
        }
    }

    /**
     * 倒计时
     * @param second
     */
    fun listCountDown(second: Long) {
        // Cancelling first stops an older timer from writing to the same button.
        countDown?.cancel()
        countDown = null
        binding.btnVerify.isEnabled = false
        // For 60 seconds the timer runs 60000 ms and ticks each 1000 ms; integer division shows
        // 59999 ms as 59.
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
        // Cancelling here stops later ticks from touching the binding after the screen is
        // destroyed.
        countDown?.cancel()
    }
}
