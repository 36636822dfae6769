/*
 * Binds each order's subject, total fee, order number, trade type and add time into a row. The
 * time is formatted as "yyyy.MM.dd HH:mm:ss".
 */
package com.ixrivia.ad.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ixrivia.ad.R
import com.ixrivia.ad.bean.OrderListVo
import com.ixrivia.ad.databinding.ItemMyOrderBinding
import com.ixrivia.ad.utils.DateTimeUtils

class MyOrderAdapter:BaseQuickAdapter<OrderListVo, BaseDataBindingHolder<ItemMyOrderBinding>>(R.layout.item_my_order){
    /**
     * Overwritten on every bind, so it refers only to the row bound last.
     */
    lateinit  var binding: ItemMyOrderBinding

    override fun convert(holder: BaseDataBindingHolder<ItemMyOrderBinding>, item: OrderListVo) {
        binding = holder.dataBinding as ItemMyOrderBinding
        binding.txvOrderName.text=item.subject
        // The fee is shown through toString with no currency or decimal formatting.
        binding.txvPrize.text=item.total_fee.toString()
        binding.txvOrderNumber.text=item.order_no
        binding.txvPayType.text=(item.trade_type)
        // When add_time is null the date view is cleared, so a recycled row shows no other order's
        // date.
        binding.txvDate.text=item.add_time?.let {DateTimeUtils.getStrTime(it,"yyyy.MM.dd HH:mm:ss")}

    }

}
