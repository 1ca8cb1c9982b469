/*
 * Builds a LayerDrawable of stacked, equally inset layers in one color, either gradients or solid
 * fills, and the alpha byte of each layer's color rises in 14 steps from 00. The init block does
 * all the work once, and the whole stack is then faded by layerAlpha. layerDrawable is the only
 * result, and later changes to the properties do not rebuild it.
 */
package com.prinelix.android.screens.common.widjets

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable

class GradientLayers(
    var layerCount: Int,
    val layerAlpha: Int,
    color: String,
    val shape: Int,
    val cornerRadii: FloatArray?,
    gradientPosition: GradientPosition,
) {
    enum class GradientPosition {
        CENTER, RIGHT, LEFT, TOP, BOTTOM
    }

    var layerDrawable: LayerDrawable

    init {
        val substring = color.replace("#", "")
        // After this line layerCount holds fourteen times the passed value, so 2 becomes 28
        // layers. A value of 0 gives an empty drawable, and the loop never reaches the division.
        layerCount *= 14
        val drawables = arrayOfNulls<InsetDrawable>(layerCount)
        val isCenter = gradientPosition === GradientPosition.CENTER
        var orientation = GradientDrawable.Orientation.TOP_BOTTOM
        // TOP and CENTER keep TOP_BOTTOM, and CENTER layers never use the orientation.
        orientation = when (gradientPosition) {
            GradientPosition.BOTTOM -> GradientDrawable.Orientation.BOTTOM_TOP
            GradientPosition.LEFT -> GradientDrawable.Orientation.LEFT_RIGHT
            GradientPosition.RIGHT -> GradientDrawable.Orientation.RIGHT_LEFT
            else -> orientation
        }
        var colorAlpha = 0
        var layersInStep = 0
        for (i in 0 until layerCount) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setShape(shape)
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            var hexString = Integer.toHexString(colorAlpha)
            if (colorAlpha < 16) {
                hexString = "0$hexString"
            }
            // Two hex alpha digits go before the color digits, so color must be six hex digits for
            // parseColor to read the result as #AARRGGBB.
            val parseColor = Color.parseColor("#" + (hexString + substring))
            if (!isCenter) {
                gradientDrawable.setOrientation(orientation)
                // Non-center layers fade along the orientation from the color to fully transparent
                // white.
                gradientDrawable.setColors(intArrayOf(parseColor, Color.parseColor("#00ffffff")))
            } else {
                gradientDrawable.setColor(parseColor)
            }
            gradientDrawable.setCornerRadii(cornerRadii)
            // Every layer gets the same 1px inset on each side, and the insets do not add up
            // across layers.
            drawables[i] = InsetDrawable(gradientDrawable, 1, 1, 1, 1)
            // Альфа-канал цвета растёт после каждой группы из layerCount / 14 слоёв
            if (layersInStep == layerCount / 14) {
                // For 28 layers the step is 2, so layers 0 to 2 use alpha 0x00. After that each
                // pair of layers goes up by one, and layer 27 uses 0x0d.
                colorAlpha++
                layersInStep = 0
            }
            layersInStep++
        }
        val layerDrawable = LayerDrawable(drawables)
        this.layerDrawable = layerDrawable
        // This scales the whole stack at once, and Drawable alpha is in the 0 to 255 range.
        layerDrawable.setAlpha(layerAlpha)
    }
}
