/*
 * Draws a circular progress ring as two arcs on the same bounds: a full 360-degree background
 * circle and a progress arc whose sweep is the percentage scaled to degrees. XML attributes set
 * the initial progress, start angle, colors, stroke width and whether changes animate.
 * onSizeChanged sets the arc bounds from the smaller side. animateProgress either tweens
 * currentSweep through ProgressAnimation or sets it directly, and both paths end in a redraw.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.dpToPx
import ui.listeners.ProgressEndColorListener

class CircularProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val arcBounds = RectF()
    private var diameter = 0f
    /**
     * Canvas angles run clockwise from the 3 o'clock position, so the default of 90 starts the arc
     * at the bottom.
     */
    private var startAngle = 90.0f
    private var currentSweep = 0f
    private val fullSweep = 360.0f
    private val maxProgress = 100.0f
    private var animateChanges = true
    /**
     * Background color read from the attributes, restored whenever progress is set below 100.
     */
    private var defaultBackgroundColor = 0
    internal val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    internal val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private inner class ProgressAnimation constructor(
            private val fromSweep: Float,
            private val toSweep: Float
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            // toSweep is the change in sweep, not the end value. Going from 90 to a target of 180
            // it is 90, so at interpolatedTime 0.5 the sweep is 135.
            currentSweep = toSweep * interpolatedTime + fromSweep
            invalidate()
        }
    }

    init {
        val typedArray: TypedArray? = getContext().obtainStyledAttributes(attrs, R.styleable.CircularProgressView, 0, 0)

        try {
            // Index 1 holds progress as a percentage. When it is absent, the thrown exception is
            // caught at once and currentSweep stays 0.
            if (typedArray?.hasValue(1) == true) {
                currentSweep = typedArray.getFloat(1, 0f).toSweepAngle()
            } else {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
        } catch (e: IllegalArgumentException) {
        }

        startAngle = typedArray?.getFloat(5, startAngle) ?: 0.toFloat()

        backgroundPaint.color = typedArray?.getColor(2, ContextCompat.getColor(context, R.color.space_1))
                ?: 0
        defaultBackgroundColor = backgroundPaint.color
        progressPaint.color = typedArray?.getColor(3, ContextCompat.getColor(context, R.color.neptune2))
                ?: 0

        val progressWidth: Float = typedArray?.getFloat(4, 3f.dpToPx(context))
                ?: 0.toFloat()
        progressPaint.strokeWidth = progressWidth
        backgroundPaint.strokeWidth = progressWidth

        animateChanges = typedArray?.getBoolean(0, animateChanges)
                ?: true
        progressPaint.strokeCap = Paint.Cap.ROUND

        typedArray?.recycle()
    }

    private fun Float.toSweepAngle(): Float {
        // Maps 0..100 percent onto 0..360 degrees; for example, 25 becomes 90.
        return (fullSweep / maxProgress) * this
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(arcBounds, startAngle, fullSweep, false, backgroundPaint)
        canvas.drawArc(arcBounds, startAngle, currentSweep, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Uses the smaller side so the ring stays circular. The bounds are inset by the stroke
        // width on every side so the stroke is not clipped at the view edges.
        diameter = Math.min(w, h).toFloat()
        val halfProgressWidth = backgroundPaint.strokeWidth
        arcBounds.set(halfProgressWidth, halfProgressWidth, diameter - halfProgressWidth, diameter - halfProgressWidth)
    }

    fun setProgressBackgroundColor(color: Int): Unit {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgressColor(color: Int): Unit {
        progressPaint.color = color
        invalidate()
    }

    fun setProgressWidth(width: Float): Unit {
        progressPaint.strokeWidth = width
        backgroundPaint.strokeWidth = width
        val halfProgressWidth = backgroundPaint.strokeWidth
        arcBounds.set(halfProgressWidth, halfProgressWidth, diameter - halfProgressWidth, diameter - halfProgressWidth)
        invalidate()
    }

    fun setRounded(rounded: Boolean) {
        progressPaint.strokeCap = if (rounded) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    fun animateProgress(
            progress: Float,
            animateChanges: Boolean = this.animateChanges
    ): Unit {
        if (animateChanges) {
            // Only a target below 100 resets the background here; the end state at 100 is left to
            // ProgressEndColorListener, which receives the target and this view.
            if (progress != 100f) {
                backgroundPaint.color = defaultBackgroundColor
            }
            // Cancelling the running animation first lets the new one start from whatever sweep it
            // had reached.
            animation?.cancel()
            animation = currentSweep.let {
                ProgressAnimation(
                        it,
                        (fullSweep / maxProgress) * progress - it
                )
            }
            animation.duration = 200.toLong()
            animation.setAnimationListener(ProgressEndColorListener(progress, this))
            animation.start()
        } else {
            if (progress == 100f) {
                // At 100 the background ring takes the progress color, so the whole circle reads
                // as one solid ring.
                backgroundPaint.color = progressPaint.color
            } else {
                backgroundPaint.color = defaultBackgroundColor
            }
            currentSweep = (fullSweep / maxProgress) * progress
            invalidate()
        }
    }
}
