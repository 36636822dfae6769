/*
 * Fills each row of a monitored-keyword list from a UserKeywordMonitorVo, putting the keyword in
 * the nickname view and adding a status badge and the material, exposure and sales figures. Row
 * taps open KeyWordDetailActivity or the dialog from MsgDialogUtils. The control icon calls
 * onResult with event type 0, the item and the row view.
 */
package com.ixrivia.ad.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.UserKeywordMonitorVo
import com.ixrivia.ad.databinding.ItemArmKeywordBinding
import com.ixrivia.ad.ui.activity.KeyWordDetailActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.TextViewUtils

class ArmKeyWordAdapter(context: Context, val onResult: (eventType: Int, bean: UserKeywordMonitorVo, view: View) -> Unit) :
    BaseQuickAdapter<UserKeywordMonitorVo, BaseDataBindingHolder<ItemArmKeywordBinding>>(R.layout.item_arm_keyword) {

    /**
     * Reassigned in each convert, so it points at whichever row was bound last.
     */
    lateinit var binding: ItemArmKeywordBinding

    override fun convert(holder: BaseDataBindingHolder<ItemArmKeywordBinding>, item: UserKeywordMonitorVo) {

        binding = holder.dataBinding!!

        binding.tvNickname.text = item.keyword

        //监控状态(监控状态：1=监控中；2=已完成；3=已取消)
        when (item.status) {
            // Status 1 builds the label from monitor_interval, so 7 shows 監控7天 style text 监控7天;
            // statuses 2 and 3 use fixed text, and other values leave the badge untouched.
            1 -> {
                binding.tvMonitorDays.text = "监控${item.monitor_interval}天"
                binding.tvMonitorDays.setTextColor(
                    ColorUtils.getColor(R.color.Brand1_6)
                )
                TextViewUtils.setDrawableLeft(binding.tvMonitorDays, R.mipmap.ic_clock)
                binding.tvMonitorDays.setBackgroundResource(R.drawable.bg_b1_radius36)
            }

            2 -> {
                binding.tvMonitorDays.text = "监控完成"
                binding.tvMonitorDays.setTextColor(
                    ColorUtils.getColor(R.color.Text_2)
                )
                TextViewUtils.setDrawableLeft(binding.tvMonitorDays, R.mipmap.ic_clock_gray)
                binding.tvMonitorDays.setBackgroundResource(R.drawable.bg_f4_radius36)
            }

            3 -> {
                binding.tvMonitorDays.text = "监控取消"
                binding.tvMonitorDays.setTextColor(
                    ColorUtils.getColor(R.color.Warning_10)
                )
                TextViewUtils.setDrawableLeft(binding.tvMonitorDays, R.mipmap.ic_monitor_cancle)
                binding.tvMonitorDays.setBackgroundResource(R.drawable.bg_w2_radius36)
            }
            else -> {
            }
        }
        // material_count is converted with toString, while play_count and sales are shown as
        // given.
        binding.tvMaterialCount.text = item.material_count.toString()
        binding.tvExposure.text = item.play_count
        binding.tvSalesMin.text = item.sales

        // Only monitor_id is passed to KeyWordDetailActivity, under the key id; when isVip()
        // returns true, the dialog shows instead.
        binding.linRoot.setOnClickListener {
            if (AccountUtlis.isVip()) {
                MsgDialogUtils.showOpenVipDialog(context)
            } else {
                context.startActivity(
                    Intent(
                        context, KeyWordDetailActivity::class.java
                    ).putExtra("id", item.monitor_id)
                )
            }
        }
        // Sends event type 0 with the whole row view rather than the tapped icon.
        binding.imvControl.setOnClickListener {
            onResult(0, item, holder.itemView)
        }

    }
}
