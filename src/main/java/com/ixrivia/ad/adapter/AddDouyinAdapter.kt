/*
 * Binds each searched author to a row with avatar, nickname and display id, and passes that author
 * to onResult when its add button is tapped; is_monitor decides which of the added label and add
 * button shows.
 */
package com.ixrivia.ad.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.MonitorSearchAuthorVo
import com.ixrivia.ad.databinding.ItemDouyinNumberBinding
import com.ixrivia.ad.utils.GlideUtils

class AddDouyinAdapter(context: Context, val onResult: (bean: MonitorSearchAuthorVo) -> Unit) :
    BaseQuickAdapter<MonitorSearchAuthorVo, BaseDataBindingHolder<ItemDouyinNumberBinding>>(R.layout.item_douyin_number) {

    /**
     * Reassigned in every convert call, so it only refers to the row bound most recently.
     */
    lateinit var binding: ItemDouyinNumberBinding

    override fun convert(holder: BaseDataBindingHolder<ItemDouyinNumberBinding>, item: MonitorSearchAuthorVo) {
        binding = holder.dataBinding!!

        GlideUtils.loadCircleImage(context, item.avatar, binding.ivAvatar)
        binding.tvNickname.text = item.nick_name
        binding.tvDouyin.text = item.display_id

        // Null or false is_monitor shows the add button; both views are set each time so a
        // recycled row never keeps the other state.
        if (item.is_monitor == true) {
            binding.txvAdded.visibility = View.VISIBLE
            binding.tvAdd.visibility = View.GONE
        } else {
            binding.txvAdded.visibility = View.GONE
            binding.tvAdd.visibility = View.VISIBLE
        }

        binding.tvAdd.setOnClickListener { onResult(item) }
    }
}
