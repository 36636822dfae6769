/*
 * Collects a new phone number and starts VerifyLogin2Activity with it, type 5 and the "code" extra
 * this activity was started with. The verify button is enabled only while the field holds exactly
 * 11 characters, and it is disabled again when the clear control is touched.
 */
package com.ixrivia.ad.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.ActivityChangePhoneSendCodeBinding
import com.ixrivia.ad.model.ChangePhoneSendCodeModel
import com.ixrivia.ad.ui.activity.login.VerifyLogin2Activity

/**
 * 更换新手机号码
 **/
class ChangePhoneSendCodeActivity :
    CommonActivity<ChangePhoneSendCodeModel, ActivityChangePhoneSendCodeBinding>() {

    override fun setContent(): Int = R.layout.activity_change_phone_send_code

    override fun initView() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        //输入满11位手机号才可验证
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Only the length is checked, not the digits: 10 characters disable the button, 11
                // enable it, and a 12th disables it again.
                if (s!!.length == 11) {
                    binding.btnVerify.isEnabled = true
                } else {
                    binding.btnVerify.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etPhone.setOnClearTouchListener {
            // Disables the button directly on clear rather than waiting for the text watcher.
            binding.btnVerify.isEnabled = false
        }
        binding.btnVerify.setOnClickListener {
            startActivity(
                Intent(this, VerifyLogin2Activity::class.java)
                    .putExtra("code", this.intent.getStringExtra("code"))
                    .putExtra("phone", binding.etPhone.text.toString())
                    .putExtra("type", 5)
            )
        }
    }

    override fun initData() {

    }

}
