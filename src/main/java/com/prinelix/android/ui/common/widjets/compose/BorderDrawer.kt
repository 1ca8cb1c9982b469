/*
 * Draws the content and then, when enabled, a rounded stroke border in a packed color, with the
 * stroke width and corner radius given in dp.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class BorderDrawer(val enabled: Boolean, val strokeWidth: Float, val radius: Radius, val color: Long) :
    (ContentDrawScope) -> Unit {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        // The content is drawn first so the border paints over it.
        contentDrawScope.drawContent()
        if (enabled) {
            val widthPx = contentDrawScope.run {
                strokeWidth.dp.toPx()
            }
            // The stroke is drawn outside the content bounds
            contentDrawScope.drawRoundRect(
                color = Color(color.toULong()),
                topLeft = Offset(-widthPx / 2, -widthPx / 2),
                size = Size(
                    width = contentDrawScope.size.width + widthPx,
                    height = contentDrawScope.size.height + widthPx
                ),
                cornerRadius = CornerRadius(contentDrawScope.run { radius.value.toPx() } + widthPx / 2),
                style = Stroke(widthPx),
            )
        }
    }
}
