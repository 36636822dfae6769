/*
 * Shows each label's text in a row and marks the row whose adapter position equals mSelectPostion
 * as selected, with bold text and a visible check image, while every other row is reset. Row
 * clicks go to the supplied listener with the row's position and item.
 */
package com.ixrivia.ad.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fz.kaogujia.impl.OnChildClickListener
import com.ixrivia.ad.bean.custom.CommonLableBean
import com.ixrivia.ad.databinding.ItemCommonLableBinding
import com.ixrivia.ad.utils.TextViewUtils

class CommonLableAdapter(layout: Int, private val onChildClickListener: OnChildClickListener) : BaseQuickAdapter<CommonLableBean, BaseDataBindingHolder<ItemCommonLableBinding>>(layout) {
    lateinit var binding: ItemCommonLableBinding
    /**
     * Starts at 0, so the first row shows as selected until setSelect runs. setSelect only stores
     * the index, so a row's look changes only when that row is bound again.
     */
    var mSelectPostion=0
    override fun convert(holder: BaseDataBindingHolder<ItemCommonLableBinding>, item: CommonLableBean) {
        binding = holder.dataBinding as ItemCommonLableBinding
        binding.txvNameItem.text =item.text

        if (mSelectPostion==holder.adapterPosition) {
            binding.txvNameItem.isSelected=true
            TextViewUtils.textViewBold(binding.txvNameItem)
            binding.imvSelectItem.visibility = View.VISIBLE
        } else {
            TextViewUtils.textViewNormal(binding.txvNameItem)
            binding.txvNameItem.isSelected=false
            binding.imvSelectItem.visibility = View.GONE
        }
        // The position is read when the click happens, not when the row is bound.
        binding.relRoot.setOnClickListener { view ->
            onChildClickListener.onChildClick(view, holder.adapterPosition, item) }

    }

    fun setSelect(index: Int) {
        mSelectPostion =index
    }

}
