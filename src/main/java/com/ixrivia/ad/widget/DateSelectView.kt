/*
 * Renders a row of tab-like labels, one per string given to setDate, with one label styled as
 * selected and the others as plain labels. setDate rebuilds every child and gives each a click
 * handler that resets the labels, selects the clicked one and reports it through
 * OnChildClickListener. selectView and setNormal apply the selected and plain looks, and
 * reSetSelect uses them to swap the selection from lastText back to oldTextView.
 */
package com.ixrivia.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.fz.kaogujia.impl.OnChildClickListener
import com.ixrivia.ad.R
import com.ixrivia.ad.utils.TextViewUtils

class DateSelectView : LinearLayout {
    /**
     * The label that was selected when setDate last ran; reSetSelect gives it the selected look
     * again.
     */
    var oldTextView:TextView? = null
    /**
     * Never assigned in this class, so reSetSelect does nothing until a caller sets it.
     */
    var lastText:TextView? = null
    /**
     * Padding in dp that reSetSelect passes to selectView; setDate overwrites it.
     */
    var mPadding:Int? = null
    companion object{
      val findHot = 1
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context,attrs,0)
    /**
     * The inflated layout is dropped by the first setDate call, which removes all children.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) : super(context, attrs, defStyleAttr!!) {
        LayoutInflater.from(context).inflate(R.layout.layout_table,this)
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.drawable.bg_radius2_fill4)
        mPadding = 12
    }

    /**
     * select and lockPostion count labels from 1, so select 1 is the first string and the default
     * -999 matches no label; padding (dp) and isFull must not be null.
     */
    fun setDate(dateList:List<String>,select:Int,onChildClickListener: OnChildClickListener,padding:Int?=12,isFull:Boolean?=false,lockPostion:Int = -999){
        mPadding = padding
        removeAllViews()
        setPadding(ConvertUtils.dp2px(2f),0,ConvertUtils.dp2px(2f),0)
        // With weightSum equal to the label count and weight 1 per label, three labels each get a
        // third of the width.
        if (isFull!!){
            weightSum = dateList.size.toFloat()
        }
        var index = 0
        var layoutParams = if (isFull) {
            // Plain labels are 28dp tall and selected ones 24dp, so a click swaps the layout
            // params as well as the colors.
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(28f),1f)
        }else{
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(28f))
        }
        dateList.forEach{
            index ++
            val view = TextView(context)
            if (index == select){
                oldTextView = view
                selectView(view, padding!!, isFull)
            }else{
                view.layoutParams = layoutParams
                if (index == lockPostion){
                    // A locked label gets the Text_2 color instead of Text_3.
                    view.setTextColor(ColorUtils.getColor(R.color.Text_2))
                }else{
                    view.setTextColor(ColorUtils.getColor(R.color.Text_3))
                }
                view.setPadding(ConvertUtils.dp2px(padding!!.toFloat()),0,ConvertUtils.dp2px(padding.toFloat()),0)
            }
            view.text = it
            view.gravity = Gravity.CENTER
            view.textSize = 12f
            view.setOnClickListener {
                val count = childCount
                for (pos in 0 until count) {
                    //遇到锁定元素即停止处理
                    if (pos + 1 == lockPostion) break

                    if (getChildAt(pos) is TextView){
                        setNormal(getChildAt(pos) as TextView)
                        (getChildAt(pos) as TextView).layoutParams = layoutParams
                        if ((getChildAt(pos) as TextView) == view){
                            // Reports the 0-based child index, one less than the number used for
                            // select.
                            onChildClickListener.onChildClick(view,pos,"")
                        }
                    }
                    // Runs once per child reached, so the clicked label ends up selected unless
                    // the loop stops on its first pass.
                    selectView(view,padding!!,isFull)
                }
            }
            addView(view)
        }
    }
    fun selectView(textView: TextView,padding: Int,isFull: Boolean? = false){
        var layoutParams = if (isFull!!) {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(24f),1f)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(24f))
        }
        textView.setBackgroundResource(R.drawable.bg_radius2_fill1)
        textView.setTextColor(ColorUtils.getColor(R.color.Brand1_6))
        textView.setPadding(ConvertUtils.dp2px(padding.toFloat()), 0,ConvertUtils.dp2px(padding.toFloat()),0)
        TextViewUtils.textViewBold(textView)
        textView.layoutParams = layoutParams
    }

    /**
     * Leaves padding and layout params as they are; the click handler resets the height itself.
     */
    fun setNormal(textView: TextView){
        textView.setTextColor(ColorUtils.getColor(R.color.Text_3))
        TextViewUtils.textViewNormal(textView)
        textView.setBackgroundResource(0)
    }

    /**
     * Position 7 returns early; the restored label gets mPadding and no weight, because isFull
     * falls back to false.
     */
    fun reSetSelect(position: Int? = 0){
        if (lastText == null || oldTextView == null) return
        if (position !=null && position == 7) return
        selectView(oldTextView!!,mPadding!!)
        setNormal(lastText!!)
    }

}
