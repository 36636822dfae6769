/*
 * Shows a bottom sheet of other login options: verification-code login, password login and WeChat
 * login. The WeChat option is the only one that depends on the privacy checkbox state held in
 * check. When the box is unticked, a privacy dialog is shown first, and WeChat login starts only
 * from that dialog's callback.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ActivityUtils
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogOtherLoginBinding
import com.ixrivia.ad.ui.activity.login.PswLoginActivity
import com.ixrivia.ad.ui.activity.login.VerifyLoginActivity
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.MyAppUtils
import com.lxj.xpopup.core.BottomPopupView

class LoginOtherDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogOtherLoginBinding

    /**
     * Tracks whether the privacy agreement box is ticked; it starts unticked each time the popup
     * is built.
     */
    var check = false

    override fun onCreate() {
        super.onCreate()
        binding = DialogOtherLoginBinding.bind(popupImplView)
        // Without LinkMovementMethod, the clickable spans produced for the agreement text would
        // not respond to taps.
        binding.txvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.txvPrivacy.text = MyAppUtils.privacyString2(context, "我已阅读并同意《服务协议》、《隐私政策》")
        binding.btnLogin.setOnClickListener {
            context.startActivity(Intent(context, VerifyLoginActivity::class.java))
        }
        binding.linPrivacy.setOnClickListener {
            // Each tap on the privacy row flips the state and swaps the checkbox drawable to
            // match.
            check = !check
            if (check) {
                binding.btnCheck.setBackgroundResource(R.drawable.bg_check_login_quick)
            } else {
                binding.btnCheck.setBackgroundResource(R.drawable.bg_uncheck_login_quick)
            }
        }
        binding.btnWetch.setOnClickListener {
            // A ticked box starts WeChat login at once under the "WX_ONE_KEY_LOGIN" key. Otherwise
            // the privacy dialog is shown over the current top activity, and the same login runs
            // from its callback.
            if (check) {
                MyAppUtils.wechatLogin("WX_ONE_KEY_LOGIN")
            } else {
                val activity = ActivityUtils.getTopActivity()
                MsgDialogUtils.showPrivacyDialog(
                    activity,
                    "首次登录会自动创建新的账号，并且代表同意《服务协议》、《隐私政策》"
                ) {
                    MyAppUtils.wechatLogin("WX_ONE_KEY_LOGIN")
                }

            }
        }
        binding.btnPsw.setOnClickListener {
            context.startActivity(Intent(context, PswLoginActivity::class.java))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_other_login
}
