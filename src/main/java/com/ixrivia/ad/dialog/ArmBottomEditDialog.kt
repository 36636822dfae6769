/*
 * Bottom sheet with two actions for a monitored item. The first row reports 0 and the delete row
 * reports 1 to onResult, and either tap closes the sheet; the close button only dismisses it.
 * status picks the label and icon of the first row.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.ixrivia.ad.R
import com.ixrivia.ad.databinding.DialogArmBottomEditBinding
import com.lxj.xpopup.core.BottomPopupView

class ArmBottomEditDialog(
    context: Context,
    val status: Int,
    val onResult: (Int) -> Unit
) : BottomPopupView(context) {

    lateinit var binding: DialogArmBottomEditBinding


    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.linArm.setOnClickListener {
            onResult.invoke(0)
            dismiss()
        }

        binding.linDel.setOnClickListener {
            onResult.invoke(1)
            dismiss()
        }

        // Status 1 shows the cancel-monitoring label and icon, and 2 or 3 show the monitor-again
        // ones. Any other value keeps what the layout defines.
        when(status) {
            1 -> {
                binding.txvArm.text = "取消监控"
                binding.imvArm.setBackgroundResource(R.mipmap.ic_un_arm)
            }
            2,3 -> {
                binding.txvArm.text = "再次监控"
                binding.imvArm.setBackgroundResource(R.mipmap.ic_re_arm)
            }
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_arm_bottom_edit
    }
}
