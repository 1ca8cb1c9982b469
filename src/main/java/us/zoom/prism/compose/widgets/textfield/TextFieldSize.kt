/*
 * Holds the fixed dimensions for the two text field sizes: textStyle reads the typography, and
 * callers read the height, icon size, shape and padding. Both sizes share 16sp Medium text on a
 * 24sp line and an icon size of 20. Large differs only in a taller minimum height, rounder corners
 * and more vertical padding.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal sealed class TextFieldSize {
    abstract fun fontSize(): TextUnit
    abstract fun fontWeight(): FontWeight
    abstract fun lineHeight(): TextUnit
    abstract fun minHeight(): Float
    abstract fun iconSize(): Float
    abstract fun shape(): Shape
    abstract fun paddingValues(): PaddingValues

    object Small : TextFieldSize() {
        override fun fontSize(): TextUnit = 16.sp
        override fun fontWeight(): FontWeight = FontWeight.Medium
        override fun lineHeight(): TextUnit = 24.sp

        /**
         * At font scale 1 this matches the 24 line height plus 8 top and 8 bottom padding.
         */
        override fun minHeight(): Float = 40f
        override fun iconSize(): Float = 20f

        override fun shape(): Shape = RoundedCornerShape(8.dp)
        override fun paddingValues(): PaddingValues = PaddingValues(
            start = 16.dp,
            top = 8.dp,
            end = 16.dp,
            bottom = 8.dp,
        )
    }

    object Large : TextFieldSize() {
        override fun fontSize(): TextUnit = 16.sp
        override fun fontWeight(): FontWeight = FontWeight.Medium
        override fun lineHeight(): TextUnit = 24.sp

        /**
         * Likewise, 24 plus 12 top and 12 bottom padding gives 48.
         */
        override fun minHeight(): Float = 48f
        override fun iconSize(): Float = 20f

        override fun shape(): Shape = RoundedCornerShape(10.dp)
        override fun paddingValues(): PaddingValues = PaddingValues(
            start = 16.dp,
            top = 12.dp,
            end = 16.dp,
            bottom = 12.dp,
        )
    }
}
