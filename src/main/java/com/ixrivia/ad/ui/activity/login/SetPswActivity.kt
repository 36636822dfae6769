/*
 * Runs a screen where the user types a new password twice and submits it as either a reset or a
 * change, depending on an integer "type" intent extra. Text watchers on both fields call checkPsw,
 * which enables the finish button only while both trimmed lengths fit the allowed range. On click,
 * the trimmed entries are compared and the request built from intent extras goes to the view
 * model. initData observes the two result LiveData objects and closes screens through
 * ActivityManager on success.
 */
package com.ixrivia.ad.ui.activity.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.fz.gugu.base.CommonActivity
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.request.ChangePasswordRequest
import com.ixrivia.ad.bean.request.MaterialResetPasswordRequest
import com.ixrivia.ad.databinding.ActivitySetPswBinding
import com.ixrivia.ad.model.SetPswModel
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.ActivityManager

class SetPswActivity : CommonActivity<SetPswModel, ActivitySetPswBinding>() {

    /**
     * Read from the intent in initView: 0 selects the reset request, 1 the change request, and any
     * other value makes the finish button do nothing after the match check.
     */
    var mType = 0
    override fun initView() {
        mType = intent.getIntExtra("type", 0)
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Starts disabled because both fields are empty; only checkPsw turns it back on.
        binding.btnFinish.isEnabled = false
        binding.btnPswVisible.setOnClickListener {
            // This button clears its field, and setting empty text fires afterTextChanged, which
            // re-runs checkPsw and so disables the finish button.
            binding.btnPswVisible.visibility = View.GONE
            binding.etPsw.setText("")
        }
        binding.btnPswVisible2.setOnClickListener {
            binding.btnPswVisible2.visibility = View.GONE
            binding.etPsw2.setText("")
        }

        binding.etPsw.apply {
            setPasswordVisible(false)
            setDrawableVisible(false)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Both branches call checkPsw so the button state follows every edit,
                    // including deleting down to empty; only the clear button's visibility
                    // differs.
                    if (s.toString().isNotEmpty()) {
                        checkPsw()
                        binding.btnPswVisible.visibility = View.VISIBLE
                    } else {
                        checkPsw()
                        binding.btnPswVisible.visibility = View.GONE
                    }
                }
            })
            // Shows the clear button only while the field is focused and non-empty, and hides it
            // on blur even if text remains.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (this.text.toString().isNotEmpty()) {
                        binding.btnPswVisible.visibility = View.VISIBLE
                    }
                } else {
                    binding.btnPswVisible.visibility = View.GONE
                }
            }
        }
        binding.etPsw2.apply {
            setPasswordVisible(false)
            setDrawableVisible(false)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        checkPsw()
                        binding.btnPswVisible2.visibility = View.VISIBLE
                    } else {
                        checkPsw()
                        binding.btnPswVisible2.visibility = View.GONE
                    }
                }
            })
            // Unlike the first field, gaining focus here also re-runs checkPsw when the field has
            // text.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    if (this.text.toString().isNotEmpty()) {
                        checkPsw()
                        binding.btnPswVisible2.visibility = View.VISIBLE
                    }
                } else {
                    binding.btnPswVisible2.visibility = View.GONE
                }
            }
        }

        binding.btnFinish.setOnClickListener {
            // Comparison uses trimmed text, so "abcdefgh " and "abcdefgh" count as equal, and the
            // trimmed second entry is what gets sent.
            if (binding.etPsw.text.toString().trim() != binding.etPsw2.text.toString().trim()) {
                ToastUtils.showShort("密码不一致")
                return@setOnClickListener
            }
            when (mType) {
                0 -> {
                    // The reset path needs both the "code" and "phone" extras; the non-null
                    // assertions throw NullPointerException if either is missing.
                    viewModel.forgotReceiveSms(
                        MaterialResetPasswordRequest(
                            intent.getStringExtra("code")!!,
                            intent.getStringExtra("phone")!!,
                            binding.etPsw2.text.toString().trim()
                        )
                    )
                }
                1 -> {
                    // The change path sends only the "code" extra and the new password, with no
                    // phone.
                    viewModel.userPasswordChangeReceiveSms(
                        ChangePasswordRequest(
                            intent.getStringExtra("code")!!,
                            binding.etPsw2.text.toString().trim()
                        )
                    )
                }
            }

        }
    }

    // Enables the finish button only when both passwords are 8 to 16 characters long
    fun checkPsw() {
        // For example, a 7-character first entry or a 17-character second entry keeps the button
        // disabled, while 8 and 16 both pass.
        if (binding.etPsw.text.toString().trim().length >= 8
            && binding.etPsw2.text.toString().trim().length >= 8
            && binding.etPsw.text.toString().trim().length < 17
            && binding.etPsw2.text.toString().trim().length < 17
        ) {
            binding.btnFinish.isEnabled = true
        } else {
            binding.btnFinish.isEnabled = false
        }
    }

    override fun initData() {
        // The reset result closes a count of 3 through ActivityManager, and the change result
        // closes 2 after calling AccountUtlis.getUserInfo().
        viewModel.forgotReceiveSmsResult.observe(this) {
            ToastUtils.showShort("设置密码成功")
            ActivityManager.getInstance().finishActivitysTopCount(3)
        }
        viewModel.userPasswordChangeReceiveSmsResult.observe(this) {
            AccountUtlis.getUserInfo()
            ToastUtils.showShort("设置密码成功")
            ActivityManager.getInstance().finishActivitysTopCount(2)
        }
    }

    override fun setContent() = R.layout.activity_set_psw

}
