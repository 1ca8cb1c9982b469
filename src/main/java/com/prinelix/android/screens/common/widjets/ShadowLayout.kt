/*
 * A RelativeLayout whose background is always a shadow drawable built from its XML attributes
 * through two GradientLayers instances: the real shadow and a zero-spread, zero-alpha placeholder
 * with the same shape and radii. shadowMode chooses which one is shown, or a pressed-state
 * selector between them, and setShadowMode reapplies the choice. Setting the background color or
 * resource directly throws, so updateBackground stays the only source of the background.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.prinelix.android.R

class ShadowLayout constructor(context: Context?, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    lateinit var shadow: GradientLayers
    private lateinit var shadowPlaceholder: GradientLayers
    private var cornerRadius: Float = 0.toFloat()
    private var topRightRadius: Float = 0.toFloat()
    private var topLeftRadius: Float = 0.toFloat()
    private var bottomRightRadius: Float = 0.toFloat()
    private var bottomLeftRadius: Float = 0.toFloat()
    /**
     * 0 matches GradientDrawable.RECTANGLE, the shape kept when the shape attribute is missing or
     * unrecognized.
     */
    private var shapeType: Int = 0
    private var shadowMode: Int = 0
    private var shadowPosition: GradientLayers.GradientPosition = GradientLayers.GradientPosition.CENTER


    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet) {
        val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        // Hex string of the ARGB color with its first two characters, the alpha byte, removed;
        // 0xFF112233 gives "112233".
        val shadowColor = Integer.toHexString(typedArray.getInteger(4, ContextCompat.getColor(getContext(), R.color.glow_layout_color))).substring(2)
        val shadowSpread = typedArray.getInt(7, context.resources.getInteger(R.integer.glow_layout_spread))
        val shadowAlpha = typedArray.getInt(3, context.resources.getInteger(R.integer.glow_layout_alpha))
        cornerRadius = typedArray.getDimension(2, 0f)
        topRightRadius = typedArray.getDimension(10, 0f)
        topLeftRadius = typedArray.getDimension(9, 0f)
        bottomRightRadius = typedArray.getDimension(1, 0f)
        bottomLeftRadius = typedArray.getDimension(0, 0f)
        shadowMode = typedArray.getInt(5, 0)

        when (typedArray.getString(8)) {
            "oval" -> shapeType = GradientDrawable.OVAL
            "line" -> shapeType = GradientDrawable.LINE
            "ring" -> shapeType = GradientDrawable.RING
        }

        when (typedArray.getString(6)) {
            "top" -> shadowPosition = GradientLayers.GradientPosition.TOP
            "right" -> shadowPosition = GradientLayers.GradientPosition.RIGHT
            "left" -> shadowPosition = GradientLayers.GradientPosition.LEFT
            "bottom" -> shadowPosition = GradientLayers.GradientPosition.BOTTOM
        }

        // A non-zero uniform cornerRadius overrides the per-corner values. Otherwise each corner
        // contributes an x and y pair in the order top-left, top-right, bottom-right, bottom-left,
        // the order GradientDrawable corner radii use.
        val radii = FloatArray(8) { cornerRadius }
        val cornerRadiusMatrix = floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius)
        val nativeRadiusMatrix: FloatArray = if (cornerRadius != 0f) {
            radii
        } else {
            cornerRadiusMatrix
        }
        shadow = GradientLayers(shadowSpread, shadowAlpha, shadowColor, shapeType, nativeRadiusMatrix, shadowPosition)
        shadowPlaceholder = GradientLayers(0, 0, "000000", shapeType, nativeRadiusMatrix, shadowPosition)
        updateBackground()
        typedArray.recycle()
    }

    fun updateBackground() {

        // Mode 0 always shows the shadow, 1 shows it only while pressed, and any other value shows
        // the placeholder.
        val drawableNormal: Drawable = when (shadowMode) {
            0 -> shadow.layerDrawable
            1 -> {
                val selectorDrawable = StateListDrawable()
                selectorDrawable.addState(intArrayOf(android.R.attr.state_pressed), shadow.layerDrawable)
                // The empty state set matches every state, so it must be added after the pressed
                // entry or it would always win.
                selectorDrawable.addState(intArrayOf(), shadowPlaceholder.layerDrawable)
                selectorDrawable
            }
            else -> shadowPlaceholder.layerDrawable
        }
        background = drawableNormal
    }

    /**
     * Both background setters throw so nothing can replace the drawable chosen by
     * updateBackground.
     */
    override fun setBackgroundColor(color: Int) {
        throw RuntimeException("setBackgroundColor not supported!")
    }

    override fun setBackgroundResource(resid: Int) {
        throw RuntimeException("setBackgroundResource not supported in ShadowLayout")
    }

    fun setShadowMode(shadowMode: Int) {
        this.shadowMode = shadowMode
        updateBackground()
    }
}
