/*
 * Shows a centered popup whose layout is bound through data binding when the popup is created; its
 * single button starts the VIP flow through AccountUtlis and then closes the popup.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogOpenVipBinding
import com.ixrivia.ad.utils.AccountUtlis
import com.lxj.xpopup.core.CenterPopupView

class OpenVipDialog(context: Context) : CenterPopupView(context) {


    /**
     * Set in onCreate, so reading it before the popup has been created throws.
     */
    lateinit var binding: DialogOpenVipBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_vip
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.btnOpenVip.setOnClickListener {
            // The VIP flow starts first, and the popup then closes whatever AccountUtlis.goVip
            // does.
            AccountUtlis.goVip()
            dismiss()
        }
    }
}
