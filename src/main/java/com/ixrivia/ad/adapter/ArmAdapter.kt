/*
 * Fills each row of a monitored-author list from a UserAuthorMonitorVo: avatar, nickname, fan
 * count, a status badge, material count, exposure and sales. A row tap either shows a dialog from
 * MsgDialogUtils or starts ArmDetailActivity for that monitor. The control icon reports event type
 * 0 with the item and its row view to onResult, and the caller decides what to do.
 */
package com.ixrivia.ad.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.UserAuthorMonitorVo
import com.ixrivia.ad.databinding.ItemArmBinding
import com.ixrivia.ad.ui.activity.ArmDetailActivity
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.GlideUtils
import com.ixrivia.ad.utils.MsgDialogUtils
import com.ixrivia.ad.utils.TextViewUtils

/**
 * The context parameter is not stored, so context inside convert is the member inherited from
 * BaseQuickAdapter.
 */
class ArmAdapter(context: Context, val onResult: (eventType: Int, bean: UserAuthorMonitorVo, view: View) -> Unit) :
    BaseQuickAdapter<UserAuthorMonitorVo, BaseDataBindingHolder<ItemArmBinding>>(R.layout.item_arm) {

    /**
     * Overwritten by every convert call, so outside convert it holds only the last-bound row.
     */
    lateinit var binding: ItemArmBinding

    override fun convert(holder: BaseDataBindingHolder<ItemArmBinding>, item: UserAuthorMonitorVo) {

        binding = holder.dataBinding!!

        GlideUtils.loadCircleImage(context, item.avatar, binding.ivAvatar)
        binding.tvNickname.text = item.nick_name
        // For example, fans 1200 shows as 1200粉丝.
        binding.tvFans.text = "${item.fans}粉丝"

        //监控状态(监控状态：1=监控中；2=已完成；3=已取消)
        when (item.status) {
            // Status 1 builds the label from monitor_interval, so 30 gives 监控30天, with its own
            // color, clock icon and background; any status other than 1, 2 or 3 leaves the label's
            // text, color, icon and background as they were.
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
        binding.tvMaterialCount.text = item.material_count.toString()
        binding.tvExposure.text = item.play_count
        binding.tvSalesMin.text = item.sales

        // A row tap branches on AccountUtlis.isVip(): true shows the dialog, and false opens
        // ArmDetailActivity with extras id = monitor_id and uId = uid.
        binding.linRoot.setOnClickListener {
            if (AccountUtlis.isVip()) {
                MsgDialogUtils.showOpenVipDialog(context)
            } else {
                context.startActivity(
                    Intent(
                        context, ArmDetailActivity::class.java
                    ).putExtra("id", item.monitor_id).putExtra("uId", item.uid)
                )
            }
        }

        // Event type 0 is the only one this adapter sends, and it passes the row's itemView rather
        // than the tapped icon.
        binding.imvControl.setOnClickListener {
            onResult(0, item, holder.itemView)
        }

    }
}
