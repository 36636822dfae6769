/*
 * Shows a message popup that slides up from the bottom, built on XPopup's BottomPopupView with the
 * common_dialog layout. A caller sets it up through the nested Builder, whose setters write
 * straight into the dialog's fields. create returns that same instance, and the caller then shows
 * it. onCreate reads every field once, when the popup's views are built, so changes made after
 * that point do not reach the screen. Each button tap reports a type code to the optional
 * OnBtnClickListener and then dismisses the popup, except that confirm can be kept open.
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
import com.lxj.xpopup.core.BottomPopupView

class MsgBottomDialog(context: Context) : BottomPopupView(context) {
    /**
     * Cached content view, assigned in onCreate and null until then; the non-null assertions below
     * rely on that lookup running first.
     */
    var mTextContent: TextView? = null

    var mTitle: String? = null
    var mContent: String? = null
    /**
     * Optional; when null, the buttons still dismiss but report nothing.
     */
    private var mListener: OnBtnClickListener? = null
    var isContentCenter = false
    var isContentLeft = false
    var mColor = 0
    var mTitleSize = 0f
    /**
     * Picks the content source for onCreate: true shows mContentSpanbbale and false shows
     * mContent. Whichever of setContent or setContentSpanbbale is called last decides.
     */
    var mIsSpannable = false
    var mContentSpanbbale: SpannableStringBuilder? = null

    /**
     * Default false shows only the single close button, labelled mBtnText3, so a dialog built
     * without setTowButton or setOneButton shows one button with empty text.
     */
    var mNeedTwoButton = false
    var mBtnText1 = ""
    var mBtnText2 = ""
    var mBtnText3 = ""

    var mContext: Context? = null
    /**
     * Read only by the confirm button; close and cancel dismiss regardless.
     */
    var mIsDismiss = true

    /**
     * Drawable resource id; 0 keeps the layout's own background.
     */
    var mBgDrawbleIdClose = 0

    var mBgDrawbleIdRightBtn = 0
    var showContent2: String? = null
    /**
     * 0 means no limit is set here; when non-zero it is applied to txv_content2 in onCreate.
     */
    var maxLine = 0

    init {
        mContext = context
    }


    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog
    }

    /**
     * Each Builder owns exactly one dialog, made in init, so calling create twice returns the same
     * object.
     */
    class Builder(private val context: Context) {
        val dialog: MsgBottomDialog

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

        /**
         * onCreate turns on link handling for this text, so clickable spans in it respond to taps.
         */
        fun setContentSpanbbale(contentSpanbbale: SpannableStringBuilder): Builder {
            dialog.mIsSpannable = true
            dialog.mContentSpanbbale = contentSpanbbale
            return this
        }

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
         * Passing false leaves the popup open after confirm, so the caller decides when to dismiss
         * it.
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

        fun create(): MsgBottomDialog {
            return dialog
        }

        init {
            dialog = MsgBottomDialog(context)
        }
    }

    override fun onCreate() {
        super.onCreate()

        mTextContent = findViewById(R.id.txv_content)
        (findViewById<View>(R.id.txv_title) as TextView).text = mTitle
        // Transparent highlight hides the default tint drawn on a tapped span.
        if (mIsSpannable) {
            mTextContent!!.highlightColor = Color.TRANSPARENT
            mTextContent!!.text = mContentSpanbbale
            mTextContent!!.movementMethod =
                LinkMovementMethod.getInstance() // 设置超链接可用
        } else {
            mTextContent!!.text = mContent
        }

        if (isContentCenter) {
            mTextContent!!.gravity = Gravity.CENTER_HORIZONTAL
        }

        // Checked after the centring branch, so when both flags are true, LEFT overwrites
        // CENTER_HORIZONTAL.
        if (isContentLeft) {
            mTextContent!!.gravity = Gravity.LEFT
        }

        val btn_cancel = findViewById<View>(R.id.btn_cancel) as Button
        val btn_confirm = findViewById<View>(R.id.btn_confirm) as Button
        val lin_two_button = findViewById<View>(R.id.lin_two_button) as LinearLayout
        val btn_close = findViewById<View>(R.id.btn_close) as Button

        val txv_content2 = findViewById<View>(R.id.txv_content2) as TextView
        // All three labels are set every time; the branch below only decides which buttons are
        // visible.
        btn_cancel.text = mBtnText1
        btn_confirm.text = mBtnText2
        btn_close.text = mBtnText3
        if (mNeedTwoButton) {
            lin_two_button.visibility = View.VISIBLE
            btn_close.visibility = View.GONE

            // Only two-button mode uses this id, and only one-button mode uses mBgDrawbleIdClose.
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

        // Only null hides the second text; an empty string still makes it visible.
        if (showContent2 != null) {
            txv_content2.text = showContent2
            txv_content2.visibility = View.VISIBLE
        } else {
            txv_content2.visibility = View.GONE
        }

        if (maxLine != 0) {
            txv_content2.maxLines = maxLine
        }

        // 0 doubles as "unset", so Color.TRANSPARENT, which is also 0, cannot be applied through
        // setContentColor.
        if (mColor != 0) {
            mTextContent!!.setTextColor(mColor)
        }
        // The TextView size setter takes the value in sp units; 0f keeps the layout size.
        if (mTitleSize != 0f) {
            (findViewById<View>(R.id.txv_title) as TextView).textSize = mTitleSize
        }

        // Codes per button: close 0, cancel -1, confirm 1, matching OnBtnClickListener.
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

        // The listener fires before the mIsDismiss check, so with setDismiss(false) the listener
        // runs and the popup stays up.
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
         * Same as calling the Builder constructor directly.
         */
        fun builder(context: Context): Builder {
            return Builder(context)
        }
    }
}
