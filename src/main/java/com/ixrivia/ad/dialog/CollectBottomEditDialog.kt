/*
 * Bottom sheet offering one uncollect action. Tapping that row calls onResult, while the close
 * button dismisses without a callback.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogCollectBottomEditBinding
import com.lxj.xpopup.core.BottomPopupView

class CollectBottomEditDialog(
    context: Context,
    val onResult: () -> Unit
) : BottomPopupView(context) {

    lateinit var binding: DialogCollectBottomEditBinding


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The callback runs before the sheet is dismissed.
        binding.linUnCollect.setOnClickListener {
            onResult.invoke()
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collect_bottom_edit
    }
}
