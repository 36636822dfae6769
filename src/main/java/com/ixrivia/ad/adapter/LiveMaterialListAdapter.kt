/*
 * Binds each material entry into a video card: cover and avatar images through GlideUtils, title,
 * nickname, play count and a hot badge. When type is 1, a running-days and date-range strip is
 * also shown. A click opens the quick login flow when no user is logged in, and otherwise reports
 * the row position through onResult.
 */
package com.ixrivia.ad.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.LiveMaterialListVo
import com.ixrivia.ad.databinding.ItemVideoHomeBinding
import com.ixrivia.ad.utils.AccountUtlis
import com.ixrivia.ad.utils.DateTimeUtils
import com.ixrivia.ad.utils.GlideUtils
import com.ixrivia.ad.utils.QuickLoginUtils

class LiveMaterialListAdapter(
    context: Context,
    val type: Int? = 0,
    val onResult: (Int) -> Unit,
) :
    BaseQuickAdapter<LiveMaterialListVo, BaseDataBindingHolder<ItemVideoHomeBinding>>(R.layout.item_video_home) {
    /**
     * Overwritten on every bind, so it holds only the row bound last.
     */
    lateinit var binding: ItemVideoHomeBinding
    override fun convert(holder: BaseDataBindingHolder<ItemVideoHomeBinding>, item: LiveMaterialListVo) {
        binding = holder.dataBinding as ItemVideoHomeBinding
        GlideUtils.loadRoundCircleImage(context, item.cover, 8, binding.ivCover)
        binding.tvTitle.text = item.desc
        GlideUtils.loadCircleImage(context, item.avatar, binding.ivAvatar)
        binding.tvNickname.text = item.nick_name
        binding.tvExposure.text = item.play_count
        // A hot value outside 1 to 5 clears the badge, so a recycled row does not keep the one it
        // last showed.
        when (item.hot) {
            1 -> binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_s)

            2 -> binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_a)

            3 -> binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_b)

            4 -> binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_c)

            5 -> binding.ivHotLevel.setBackgroundResource(R.mipmap.ic_tag_d)

            else -> binding.ivHotLevel.background = null
        }
        // type is a val, so each adapter instance always takes the same branch. A type of null or
        // any value other than 1 hides the date strip.
        if (type == 1) {
            binding.linDate.visibility = View.VISIBLE
            // For example, a running_days of 12 shows as "12天".
            binding.tvDuration.text = "${item.running_days}天"
            try {
                // Both times are forced non-null; a null begin or end time throws here, the catch
                // logs it and clears the text.
                binding.tvRunningDate.text =
                    DateTimeUtils.getStrTime(item.begin_time!!, "MM/dd") + "-" +
                            DateTimeUtils.getStrTime(item.end_time!!, "MM/dd")
            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvRunningDate.text = ""
            }

        } else {
            // Only this branch resets the exposure label to wrap-content. Because type never
            // changes on an instance, the type 1 branch does not need to restore it.
            binding.tvExposureLable.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.linDate.visibility = View.GONE
        }
        // A logged-out tap never reaches onResult, and holder.position is read at tap time.
        binding.linRoot.setOnClickListener {
            if (!AccountUtlis.isLogin()) {
                QuickLoginUtils.sdkInit()
            } else {
                onResult(holder.position)
            }
        }
    }
}
