/*
 * Shows a message popup centred on screen, using XPopup's CenterPopupView and the common_dialog
 * layout. The nested Builder writes each setting into the dialog's public fields, and create hands
 * back the instance it made in its init, which the caller then shows. onCreate runs when the popup
 * builds its views and reads those fields once to fill the title, content, optional second text
 * and buttons, so settings changed later are not shown. Each button tap passes a type code to the
 * optional OnBtnClickListener and closes the popup, unless confirm is set to stay open.
 */
package com.ixrivia.ad.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivia.ad.R
import com.lxj.xpopup.core.CenterPopupView

class MsgDialog(context: Context) : CenterPopupView(context) {

    var mTitle: String? = null
    var mContent: String? = null
    /**
     * May stay null; taps then skip the callback and still close, with confirm subject to
     * mIsDismiss.
     */
    private var mListener: OnBtnClickListener? = null
    var isContentCenter = false
    var isContentLeft = false
    var mColor = 0
    var mTitleSize = 0f
    /**
     * onCreate chooses between mContentSpanbbale (true) and mContent (false). setContent and
     * setContentSpanbbale each overwrite this flag, so whichever is called last wins.
     */
    var mIsSpannable = false
    var mContentSpanbbale: SpannableStringBuilder? = null

    /**
     * Default false: if no button setter is called, the single close button is shown with the
     * empty mBtnText3.
     */
    var mNeedTwoButton = false
    var mBtnText1 = ""
    var mBtnText2 = ""
    var mBtnText3 = ""

    var mContext: Context? = null
    /**
     * Default true; read only by the confirm listener.
     */
    var mIsDismiss = true

    var mBgDrawbleIdClose = 0

    /**
     * 0 leaves the layout's background on the confirm button. It is used only in two-button mode,
     * while mBgDrawbleIdClose applies only in one-button mode.
     */
    var mBgDrawbleIdRightBtn = 0
    var showContent2: String? = null
    /**
     * Line limit for txv_content2; 0 skips setting it.
     */
    var maxLine = 0

    init {
        mContext = context
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog
    }

    class Builder(private val context: Context) {
        /**
         * Created in init before any setter runs, so every setter writes to the same instance that
         * create returns.
         */
        val dialog: MsgDialog

        fun setContentMaxline(max: Int): Builder {
            dialog.maxLine = max
            return this
        }

        fun setTitle(title: String): Builder {
            dialog.mTitle = title
            return this
        }

        fun setTitleSize(size: Float): Builder {
            dialog.mTitleSize = size
            return this
        }

        fun setContent(content: String): Builder {
            dialog.mContent = content
            dialog.mIsSpannable = false
            return this
        }

        fun setContentCenter(isCenter: Boolean): Builder {
            dialog.isContentCenter = isCenter
            return this
        }

        fun setContentLeft(isContentLeft: Boolean): Builder {
            dialog.isContentLeft = isContentLeft
            return this
        }

        fun setContentSpanbbale(contentSpanbbale: SpannableStringBuilder): Builder {
            dialog.mIsSpannable = true
            dialog.mContentSpanbbale = contentSpanbbale
            return this
        }

        /**
         * Also switches the dialog to two-button mode; a later setOneButton switches it back but
         * keeps these labels.
         */
        fun setTowButton(btnText1: String, btnText2: String): Builder {
            dialog.mNeedTwoButton = true
            dialog.mBtnText1 = btnText1
            dialog.mBtnText2 = btnText2
            return this
        }

        fun setOneButton(btnText: String): Builder {
            dialog.mNeedTwoButton = false
            dialog.mBtnText3 = btnText
            return this
        }

        fun setShowContent2(content: String): Builder {
            dialog.showContent2 = content
            return this
        }

        fun setClickListener(click: OnBtnClickListener): Builder {
            dialog.mListener = click
            return this
        }

        fun setCloseBack(bgDrawbleIdClose: Int): Builder {
            dialog.mBgDrawbleIdClose = bgDrawbleIdClose
            return this
        }

        /**
         * With false, a confirm tap only reports 1 and leaves dismissal to the listener or the
         * caller.
         */
        fun setDismiss(dismiss: Boolean): Builder {
            dialog.mIsDismiss = dismiss
            return this
        }

        fun setRightBack(bgDrawbleIdClose: Int): Builder {
            dialog.mBgDrawbleIdRightBtn = bgDrawbleIdClose
            return this
        }

        fun setContentColor(color: Int): Builder {
            dialog.mColor = color
            return this
        }

        fun create(): MsgDialog {
            return dialog
        }

        init {
            dialog = MsgDialog(context)
        }
    }

    /**
     * Each use of txv_content repeats findViewById. The layout must contain every id below with
     * the cast type, or the cast throws ClassCastException.
     */
    override fun onCreate() {
        super.onCreate()

        (findViewById<View>(R.id.txv_title) as TextView).text = mTitle
        // A transparent highlight removes the tint on a pressed link, and LinkMovementMethod
        // routes touches to the spans so they can be clicked.
        if (mIsSpannable) {
            (findViewById<View>(R.id.txv_content) as TextView).highlightColor = Color.TRANSPARENT
            (findViewById<View>(R.id.txv_content) as TextView).text = mContentSpanbbale
            (findViewById<View>(R.id.txv_content) as TextView).movementMethod = LinkMovementMethod.getInstance() // 设置超链接可用
        } else {
            (findViewById<View>(R.id.txv_content) as TextView).text = mContent
        }

        if (isContentCenter) {
            (findViewById<View>(R.id.txv_content) as TextView).gravity = Gravity.CENTER_HORIZONTAL
        }

        // Runs after the centring check, so if both flags are set the text ends up left-aligned.
        if (isContentLeft) {
            (findViewById<View>(R.id.txv_content) as TextView).gravity = Gravity.LEFT
        }

        val btn_cancel = findViewById<View>(R.id.btn_cancel) as Button
        val btn_confirm = findViewById<View>(R.id.btn_confirm) as Button
        val lin_two_button = findViewById<View>(R.id.lin_two_button) as LinearLayout
        val btn_close = findViewById<View>(R.id.btn_close) as Button

        val txv_content2 = findViewById<View>(R.id.txv_content2) as TextView
        btn_cancel.text = mBtnText1
        btn_confirm.text = mBtnText2
        btn_close.text = mBtnText3
        // Example: setTowButton("No", "Yes") shows lin_two_button with cancel "No" and confirm
        // "Yes", and hides btn_close.
        if (mNeedTwoButton) {
            lin_two_button.visibility = View.VISIBLE
            btn_close.visibility = View.GONE

            if (mBgDrawbleIdRightBtn != 0) {
                btn_confirm.setBackgroundResource(mBgDrawbleIdRightBtn)
            }
        } else {
            lin_two_button.visibility = View.GONE
            btn_close.visibility = View.VISIBLE

            if (mBgDrawbleIdClose != 0) {
                btn_close.setBackgroundResource(mBgDrawbleIdClose)
            }
        }

        // A non-null value, even "", makes the second text visible.
        if (showContent2 != null) {
            txv_content2.text = showContent2
            txv_content2.visibility = View.VISIBLE
        } else {
            txv_content2.visibility = View.GONE
        }

        if (maxLine != 0) {
            txv_content2.maxLines = maxLine
        }

        // Zero means no colour was given, so the layout colour stays.
        if (mColor != 0) {
            (findViewById<View>(R.id.txv_content) as TextView).setTextColor(mColor)
        }
        // Size is taken in sp; 0f keeps the layout size.
        if (mTitleSize != 0f) {
            (findViewById<View>(R.id.txv_title) as TextView).textSize = mTitleSize
        }

        // Close reports 0 and cancel reports -1; both are followed by dismiss.
        btn_close.setOnClickListener {
            if (mListener != null) {
                mListener!!.onClick(0)
            }
            dismiss()
        }

        btn_cancel.setOnClickListener {
            if (mListener != null) {
                mListener!!.onClick(-1)
            }
            dismiss()
        }

        // Reports 1 before checking mIsDismiss.
        btn_confirm.setOnClickListener {
            if (mListener != null) {
                mListener!!.onClick(1)
            }

            if (mIsDismiss) {
                dismiss()
            }
        }
    }

    interface OnBtnClickListener {
        /**
         * 回调按钮类型
         *  @param type 0:close  -1：cancle 1:confirm
         */
        fun onClick(type: Int)
    }

    companion object {
        /**
         * Shorthand for Builder(context).
         */
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
