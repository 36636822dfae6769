package com.ixrivia.ad.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ixrivia.ad.R

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空并回调 setOnClearTouchListener
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative uses a drawable's existing bounds.
     * A missing resource means no clear icon at all.
     */
    private val clearDrawable: Drawable? = ContextCompat.getDrawable(context, R.mipmap.ic_edit_del)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
    private var drawableEnabled = true
    private var onClearTouch: (() -> Unit)? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateDrawable()
            }
        })
        // Covers text already set from XML, which is applied before the watcher is attached.
        updateDrawable()
    }

    fun setOnClearTouchListener(listener: (() -> Unit)?) {
        onClearTouch = listener
    }

    /**
     * true 明文显示，false 以密码形式显示
     */
    fun setPasswordVisible(visible: Boolean) {
        inputType = InputType.TYPE_CLASS_TEXT or if (visible) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing inputType moves the cursor to the start. This puts it back at the end.
        text?.let { setSelection(it.length) }
    }

    /**
     * false 时不再显示清除图标（由页面自己的清除按钮代替）
     */
    fun setDrawableVisible(visible: Boolean) {
        drawableEnabled = visible
        updateDrawable()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateDrawable()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the end drawable. updateDrawable keeps it null unless the clear icon is
        // shown, so other taps fall through.
        val drawable = compoundDrawablesRelative[2]
        if (drawable != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingEnd - drawable.bounds.width()
        ) {
            // setText triggers afterTextChanged, which hides the icon again.
            setText("")
            onClearTouch?.invoke()
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateDrawable() {
        val show = drawableEnabled && isFocused && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // The start, top and bottom drawables are kept as they are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearDrawable else null, drawables[3])
    }
}
