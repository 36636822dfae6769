/*
 * Static helpers that style TextViews for selection states: they fake bold text through the paint
 * stroke, swap compound-drawable arrows, and recolour filter labels and popup triggers. The
 * selection helpers share one convention. The TextView's isSelected flag is set first, and
 * setBoldBySelect and the arrow choice then read it back, so callers should change isSelected
 * through these methods or call setBoldBySelect afterwards. The remaining helpers build coloured
 * Spannable texts for the VIP agreement line and the list footers, whose limit figures are fetched
 * from AccountUtlis on each call.
 */
package com.ixrivia.ad.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.donkingliang.labels.LabelsView
import com.ixrivia.ad.R
import com.lxj.xpopup.core.BasePopupView

class TextViewUtils {
    companion object{
        // SearchFragment reads the foot texts as properties.
        @get:JvmName("footBaiyin") val footBaiyinContent: Spannable get() = getFootBaiyinContent()
        @get:JvmName("footHuangjin") val footHuangjinContent: Spannable get() = getFootHuangjinContent()
        @get:JvmName("footUrl") val footUrlContent: Spannable get() = getFootUrlContent()
        //字体变粗
        fun textViewBold(textView: TextView) {
            // Bold is faked by stroking the glyph outlines 0.8 pixels wide on top of the fill, so
            // the typeface itself stays unchanged; textViewNormal resets both settings.
            textView.paint.style = Paint.Style.FILL_AND_STROKE
            textView.paint.strokeWidth = 0.8f
        }
        fun textViewNormal(textView: TextView) {
            textView.paint.style = Paint.Style.FILL
            textView.paint.strokeWidth = 0f
        }
        /**
         * The weight follows isSelected, so the flag must already hold its new value when this is
         * called.
         */
        fun setBoldBySelect(textView: TextView){
            if(textView.isSelected){
                textViewBold(textView)
            }else{
                textViewNormal(textView)
            }
        }
        //Lbl设置字体变粗
        fun setLblBold(lblView: LabelsView,position: Int){
            // Every child is reset first so that at most one label ends up bold. A negative
            // position, or one where getChildAt returns null, leaves all labels normal. Children
            // are cast to TextView, so a child of another type throws.
            for(i in 0 until lblView.childCount){
                textViewNormal(lblView.getChildAt(i) as TextView)
            }
            if(position >= 0 && lblView.getChildAt(position)!=null)
                textViewBold(lblView.getChildAt(position) as TextView)
        }
        //设置更多样式为选中样式：文字为Brand1_6
        fun moreSelect(textView: TextView){
            setDrawable(textView, R.mipmap.ic_show_more_sel)
            textView.setTextColor(ColorUtils.getColor(R.color.Brand1_6))
            // The flag is set before setBoldBySelect because that call reads it to choose bold.
            textView.isSelected = true
            setBoldBySelect(textView)
        }
        fun moreUnSelect(textView: TextView){
            setDrawable(textView, R.mipmap.ic_show_more_def)
            textView.setTextColor(ColorUtils.getColor(R.color.Text_4))
            textView.isSelected = false
            setBoldBySelect(textView)
        }
        fun setDrawableNull(view:TextView){
            view.setCompoundDrawables(null,null,null,null)
        }
        fun setDrawable(view:TextView,drawableId:Int){
            val drawable = ResourceUtils.getDrawable(drawableId)
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size or it would not show. The drawable goes in the right slot, the same as in
            // setDrawableRight.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            view.setCompoundDrawables(null,null,drawable,null)
        }
        fun setDrawableLeft(view:TextView,drawableId:Int){
            val drawable = ResourceUtils.getDrawable(drawableId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            view.setCompoundDrawables(drawable,null,null,null)
        }
        fun setDrawableRight(view:TextView,drawableId:Int){
            val drawable = ResourceUtils.getDrawable(drawableId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            view.setCompoundDrawables(null,null,drawable,null)
        }
        fun setDrawableTop(view:TextView,drawableId:Int){
            val drawable = ResourceUtils.getDrawable(drawableId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            view.setCompoundDrawables(null,drawable,null,null)
        }

        /**
         * 筛选条件-选中
         *  1.选中显示绿色箭头，否则显示灰色箭头
         *  2.当前文字为“不限”、含“全部”或为“监控状态”时，替换为text并取消选中；否则与text不同则视为选中
         */
        fun dialogSelect(textView: TextView,text:String){
            // A current text of 不限, one containing 全部, or one equal to 監控状态 counts as a reset: it
            // is replaced by text and unselected. Any other current text is selected only when it
            // differs from text; for example, with text 不限 and any other option showing, the
            // result is selected with a green arrow.
            if (textView.text != "不限") {
                if (textView.text.contains("全部") || textView.text == "监控状态") {
                    textView.text = text
                    textView.isSelected = false
                } else {
                    if (textView.text == text) {
                        textView.isSelected = false
                    } else {
                        textView.isSelected = true
                    }
                }
            } else {
                textView.text = text
                textView.isSelected = false
            }
            if(textView.isSelected)
                setDrawable(textView,R.mipmap.ic_show_down_green)
            else
                setDrawable(textView,R.mipmap.ic_show_down_gray)
            setBoldBySelect(textView)
        }
        /**
         * Only the arrow is updated here; the text weight is left as it is.
         */
        fun dialogSelect(textView: TextView){
            if(textView.isSelected)
                setDrawable(textView,R.mipmap.ic_show_down_green)
            else
                setDrawable(textView,R.mipmap.ic_show_down_gray)
        }
        /**
         * 点击切换对话框的显示与隐藏
         */
        fun mtagClick(context: Context, xp: BasePopupView, textView: TextView, checkLogin:Boolean?=true, checkVip:Boolean?=true, isRed:Boolean?=false){
            // Both checks return before the popup is touched, so the arrow, colour and selection
            // stay unchanged when either one stops the click.
            if(checkLogin == true && !AccountUtlis.isLogin()) {
                QuickLoginUtils.sdkInit()
                return
            }
            if(checkVip == true && AccountUtlis.isVip()){
                MsgDialogUtils.showOpenVipDialog(context)
                return
            }
            // This branch toggles on the popup's current visibility. Closing restores the gray
            // down arrow and clears selection while keeping the current text colour. Opening shows
            // the green up arrow with Brand1_6 text.
            if (xp.isShow) {
                setDrawable(textView,R.mipmap.ic_show_down_gray)
                textView.isSelected = false
                xp.dismiss()
            } else {
                    setDrawable(textView, R.mipmap.ic_show_up_green)
                    textView.setTextColor(ColorUtils.getColor(R.color.Brand1_6))
                    textView.isSelected = true
                xp.show()
            }
            // This runs after either branch so the weight matches the isSelected value just set.
            setBoldBySelect(textView)
        }
        /**
         * 设置din字体
         */
        fun getTypeface(context: Context): Typeface {
            // A new Typeface is loaded from the asset file on every call.
            return Typeface.createFromAsset(context.assets,"fonts/din_pro_600_semibold.otf")
        }
        /**
         * 购买提示
         */
        fun setVipPrivacy(textView: TextView){
            val vip="购买即表示已同意《会员服务协议》"
            // The span indices depend on the literal: the first 8 characters are the lead-in, and
            // characters 8 to 16 are the bracketed agreement name that ends the 16-character
            // string. Editing the text means editing these indices.
            val str= SpannableStringBuilder(vip)
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_2)),
                0,
                8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_4)),
                8,
                16,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text=str
        }
        /**
         * Foot提示文案，会员等级文字高亮
         */
        fun getFootBaiyinContent(): Spannable {
            val content1 = "当前为白银会员可查看"
            val content2 = AccountUtlis.getBaiyinMax().toString()
            val content3 = "条记录，升级会员解锁更多权限。"
            // Only indices 3 to 7 are highlighted, because the prefix before the level name is 3
            // characters and the name is 4. The tail span runs to text.length because the limit's
            // digit count varies; for example, a limit of 50 gives 10 + 2 + 15 = 27 characters and
            // a tail span of 7 to 27.
            val text="${content1}${content2}${content3}"
            val str= SpannableStringBuilder(text)
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_4)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //前景色：“白银会员”
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_6978AE)),
                3,
                7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_4)),
                7,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return str
        }
        fun getFootHuangjinContent(): Spannable {
            val content1 = "当前为黄金会员可查看"
            val content2 = AccountUtlis.getHuangjinMax().toString()
            val content3 = "条记录，升级会员解锁更多权限。"
            // The layout matches getFootBaiyinContent: fixed prefix lengths keep the 3 to 7
            // highlight valid whatever the limit is.
            val text="${content1}${content2}${content3}"
            val str= SpannableStringBuilder(text)
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_4)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //前景色：“黄金会员”
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.color_CD8634)),
                3,
                7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_4)),
                7,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return str
        }
        fun getFootUrlContent(): Spannable {
            val content = "请访问：ad.vendor.example"
            // The split point comes from the prefix's length, which is 4, so the part after it
            // gets Brand1_6 whatever its length.
            val str= SpannableStringBuilder(content)
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Text_4)),
                0,
                "请访问：".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //前景色
            str.setSpan(
                ForegroundColorSpan(ColorUtils.getColor(R.color.Brand1_6)),
                "请访问：".length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return str
        }
    }
}
