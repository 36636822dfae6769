/*
 * Part-shadow popup that lists CommonLableBean labels in a RecyclerView with one selected row.
 * Tapping a row marks it selected in the adapter, forwards the click unchanged to listener, then
 * dismisses the popup. mSelect holds the initial selection, which onCreate applies to the adapter;
 * setSelect changes it afterwards.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.fz.kaogujia.impl.OnChildClickListener
import com.ixrivia.ad.R
import com.ixrivia.ad.adapter.CommonLableAdapter
import com.ixrivia.ad.bean.custom.CommonLableBean
import com.lxj.xpopup.impl.PartShadowPopupView

class CommonLableDialog @JvmOverloads constructor(
    context: Context,
    private val list :List<CommonLableBean>,
    private val listener: OnChildClickListener,
    var mSelect: Int = -1
): PartShadowPopupView(context) {


    var lableAdapter: CommonLableAdapter? = null

    override fun onCreate() {
        super.onCreate()

        lableAdapter = CommonLableAdapter(R.layout.item_common_lable,object : OnChildClickListener{
            override fun <T> onChildClick(childView: View, position: Int, msg: T) {
                lableAdapter?.setSelect(position)
                lableAdapter?.notifyDataSetChanged()
                listener.onChildClick(childView, position, msg)
                dismiss()
            }

        })
        // -1 means no initial selection, so the adapter is left with its own default.
        if (mSelect != -1) {
            lableAdapter!!.setSelect(mSelect)
        }

        findViewById<RecyclerView>(R.id.rec_lable).run {
            val params = layoutParams
            // With 7 or more labels the list height is fixed at 308dp, so the rows scroll inside
            // it. With fewer labels the list wraps its content.
            if (list.size>=7) {
                params.height = ConvertUtils.dp2px(308f)
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = params


            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = lableAdapter
            lableAdapter?.setNewInstance(list.toMutableList())
        }

    }

    /**
     * Before onCreate the adapter is still null, so only mSelect is stored; onCreate then applies
     * it when it builds the adapter.
     */
    fun setSelect(position: Int){
        mSelect = position
        lableAdapter?.setSelect(position)
        lableAdapter?.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_lable
    }
}
