/*
 * An image view that clips its content to a circle centred in the view, with a diameter equal to
 * the shorter side, and can stroke a border over it. Border width, colour and visibility are read
 * from XML attributes at construction. They can be changed later through the setters, each of
 * which invalidates the view to redraw it.
 */
package com.ixrivia.ad.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.ixrivia.ad.R

class CircleAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderWidth = 0f
    private var borderColor = Color.TRANSPARENT
    private var showBorder = true

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircleAvatarView, 0, 0)
        // The typed array is recycled in finally so it is released even if reading an attribute
        // throws.
        try {
            borderWidth = typedArray.getDimension(R.styleable.CircleAvatarView_borderWidth, 0f)
            borderColor = typedArray.getColor(R.styleable.CircleAvatarView_borderColor, Color.TRANSPARENT)
            showBorder = typedArray.getBoolean(R.styleable.CircleAvatarView_showBorder, true)
        } finally {
            typedArray.recycle()
        }

        paint.isAntiAlias = true
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
    }

    private val path = Path()
    /**
     * The path and rectangle are fields that onDraw resets and reuses, so drawing allocates
     * neither.
     */
    private val rectF = RectF()
    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        val size = Math.min(width, height)

        // 创建圆形Path
        path.reset()
        path.addCircle(width / 2, height / 2, size / 2, Path.Direction.CW)
        // Clipping before super.onDraw limits the image to the circle, and the clip stays in force
        // while the border is drawn.
        canvas.clipPath(path)

        // 绘制ImageView的内容
        super.onDraw(canvas)

        // 绘制描边
        if (showBorder && borderWidth > 0) {
            // The rectangle is inset by half the stroke width so the stroke's outer edge meets the
            // view edge. For example, a 100x100 view with width 4 gives a rectangle from 2 to 98
            // and a stroke spanning 0 to 100.
            rectF.set(
                borderWidth / 2,
                borderWidth / 2,
                width - borderWidth / 2,
                height - borderWidth / 2
            )
            canvas.drawArc(rectF, 0f, 360f, false, borderPaint)
        }
    }

    fun setBorderWidth(width: Float) {
        borderWidth = width
        borderPaint.strokeWidth = width
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
        invalidate()
    }

    /**
     * Only the flag changes; the width and colour are kept for when the border is shown again.
     */
    fun setShowBorder(show: Boolean) {
        showBorder = show
        invalidate()
    }
}
