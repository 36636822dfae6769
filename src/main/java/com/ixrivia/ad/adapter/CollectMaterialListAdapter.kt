/*
 * Fills each row of a collected-material list from a UserFollowMaterialListVo: cover, title,
 * author, exposure, hot-level tag, running days, running date range and collection time. Both the
 * row and the control icon report through onResult with the adapter position, an event type, the
 * row view and the item. isShowControl decides whether the icon is visible at all.
 */
package com.ixrivia.ad.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.UserFollowMaterialListVo
import com.ixrivia.ad.databinding.ItemVideoHomeBinding
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.GlideUtils

class CollectMaterialListAdapter(
    context: Context,
    val onResult: (position: Int, eventType: Int, view: View, bean: UserFollowMaterialListVo) -> Unit,
    val isShowControl: Boolean? = false,
) : BaseQuickAdapter<UserFollowMaterialListVo, BaseDataBindingHolder<ItemVideoHomeBinding>>(R.layout.item_video_home) {

    lateinit var binding: ItemVideoHomeBinding

    override fun convert(holder: BaseDataBindingHolder<ItemVideoHomeBinding>, item: UserFollowMaterialListVo) {

        binding = holder.dataBinding!!

        GlideUtils.loadRoundCircleImage(context, item.cover, 8, binding.ivCover)
        binding.tvTitle.text = item.desc
        GlideUtils.loadCircleImage(context, item.avatar, binding.ivAvatar)
        binding.tvNickname.text = item.nick_name
        binding.tvExposure.text = item.play_count

        //热门程度：1=S级别；2=A级别；3=B级别；4=C级别；5=D级别
        when (item.hot) {
            // Hot values 1 to 5 map to tags S to D; any other value clears the background so a
            // recycled row does not keep an earlier tag.
            1 -> {
                binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_s)
            }

            2 -> {
                binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_a)
            }

            3 -> {
                binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_b)
            }

            4 -> {
                binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_c)
            }

            5 -> {
                binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_d)
            }

            else -> binding.ivHotLevel.background = null
        }
        // For example, running_days 12 shows as 12天.
        binding.tvDuration.text = "${item.running_days}天"

        // A null begin_time or end_time throws from !!. The exception is caught and the date range
        // text cleared. For example, the range shows as "03/01-03/15".
        try {
            binding.tvRunningDate.text =
                "${DateTimeUtils.getStrTime(item.begin_time!!, "MM/dd")}-${DateTimeUtils.getStrTime(item.end_time!!, "MM/dd")}"
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvRunningDate.text = ""
        }

        binding.linCollectDate.visibility = View.VISIBLE
        // A null add_time throws from !! and leaves the collect time blank; otherwise it is
        // formatted as MM/dd HH:mm.
        try {
            binding.tvCollect.text = DateTimeUtils.getStrTime(item.add_time!!, "MM/dd HH:mm").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvCollect.text = ""
        }

        if (isShowControl == true) {
            binding.imvControl.visibility = View.VISIBLE
        } else {
            binding.imvControl.visibility = View.GONE
        }
        // Control icon taps send event type 1 and row taps send event type 0, both with
        // holder.position read at tap time.
        binding.imvControl.setOnClickListener {
            onResult(holder.position, 1, holder.itemView, item)
        }
        binding.linRoot.setOnClickListener {
            onResult(holder.position, 0, holder.itemView, item)
        }
    }
}
