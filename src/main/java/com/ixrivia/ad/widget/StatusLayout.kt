package com.ixrivia.ad.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ixrivia.ad.R

/**
 * 状态布局（加载中、空数据、需要登录等），布局 widget_status_layout 在第一次 show 时才加载。
 * 点击监听设在内部布局上，隐藏时不拦截下层内容的触摸。
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mainLayout: ViewGroup? = null
    private var lottieView: LottieAnimationView? = null
    private var textView: TextView? = null
    private var textView2: TextView? = null
    private var button: TextView? = null
    private var listener: OnClickListener? = null
    private var layoutBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusLayout)
        try {
            // Applied to the inner layout when it is inflated, not to this view.
            layoutBackground = typedArray.getDrawable(R.styleable.StatusLayout_layoutBackGround)
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading throws.
            typedArray.recycle()
        }
    }

    /**
     * 显示
     */
    fun show() {
        if (mainLayout == null) {
            // Until this first show, setIcon, setHint and the other setters return early and have
            // no effect.
            initLayout()
        }
        if (isShow()) {
            return
        }
        mainLayout!!.visibility = View.VISIBLE
    }

    /**
     * 隐藏
     */
    fun hide() {
        if (mainLayout == null || !isShow()) {
            return
        }
        // The animation is stopped so it does not keep playing while hidden.
        lottieView?.cancelAnimation()
        mainLayout!!.visibility = View.INVISIBLE
    }

    /**
     * False before the layout has been inflated.
     */
    fun isShow(): Boolean = mainLayout != null && mainLayout!!.visibility == View.VISIBLE

    /**
     * 设置静态图标（会停止动画）
     */
    fun setIcon(drawable: Drawable?) {
        val view = lottieView ?: return
        // Stopping first keeps a running animation from replacing the static drawable.
        if (view.isAnimating) {
            view.cancelAnimation()
        }
        view.setImageDrawable(drawable)
    }

    /**
     * 设置循环播放的 Lottie 动画
     */
    fun setAnimResource(@RawRes id: Int) {
        val view = lottieView ?: return
        view.setAnimation(id)
        view.repeatCount = LottieDrawable.INFINITE
        // Plays only if not already running, so repeated calls do not restart it.
        if (!view.isAnimating) {
            view.playAnimation()
        }
    }

    fun setHint(text: CharSequence?) {
        textView?.text = text ?: ""
    }

    /**
     * 第二行提示，为空时隐藏
     */
    fun setHint2(text: CharSequence?) {
        val view = textView2 ?: return
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 按钮，文字为空时隐藏
     */
    fun setButton(text: String?, listener: OnClickListener?) {
        val view = button ?: return
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setOnClickListener(listener)
    }

    fun setBtnBackGround(@DrawableRes id: Int) {
        button?.setBackgroundResource(id)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Kept so initLayout can attach it to a layout inflated later. This FrameLayout itself
        // never gets the listener.
        listener = l
        mainLayout?.setOnClickListener(l)
        // View.setOnClickListener(null) still makes the view clickable and swallows clicks, so
        // clickable is cleared explicitly.
        if (l == null) {
            mainLayout?.isClickable = false
        }
    }

    private fun initLayout() {
        // attachToRoot is false so the inflated root is returned and can be cast to ViewGroup.
        // addView attaches it below.
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_status_layout, this, false) as ViewGroup
        if (layoutBackground != null) {
            layout.background = layoutBackground
        }
        lottieView = layout.findViewById(R.id.iv_status_icon)
        // A raw file that is not a Lottie composition leaves the icon empty instead of throwing.
        lottieView?.setFailureListener { }
        textView = layout.findViewById(R.id.iv_status_text)
        textView2 = layout.findViewById(R.id.iv_status_text2)
        button = layout.findViewById(R.id.btn_click)
        if (listener != null) {
            layout.setOnClickListener(listener)
        }
        mainLayout = layout
        addView(layout)
    }
}
