/*
 * Offers two ways out of a login problem in a bottom sheet: opening the find-password screen, or
 * stacking a ServicesDialog popup on top of this one.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.content.Intent
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogLoginProblemBinding
import com.ixrivia.ad.ui.activity.login.FindPswActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class LoginProblemDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: DialogLoginProblemBinding
    override fun onCreate() {
        super.onCreate()
        binding = DialogLoginProblemBinding.bind(popupImplView)
        binding.btnFindPsw.setOnClickListener {
            context.startActivity(Intent(context, FindPswActivity::class.java))
        }
        binding.btnHelp.setOnClickListener {
            // Help builds and shows a new ServicesDialog popup with the same context each time it
            // is tapped; this sheet is not dismissed first.
            XPopup.Builder(context)
                .asCustom(
                    ServicesDialog(context)
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_login_problem
}
