/*
 * Draws a dashed rounded-rectangle outline in a packed color straight onto the scope's canvas,
 * with the stroke width and corner radius given in dp.
 */
package com.prinelix.android.ui.common.widjets.compose

import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DashedRoundRectDrawer(val color: Long, val strokeWidth: Float, val radius: Float) :
    (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val paint = Paint()
        paint.strokeWidth = drawScope.run {
            strokeWidth.dp.toPx()
        }
        paint.color = Color(color.toULong())
        paint.style = PaintingStyle.Stroke
        // DashPathEffect takes lengths in pixels, so each dash and each gap is 18px at any
        // density.
        paint.pathEffect = DashPathEffect(floatArrayOf(18f, 18f), 0f).toComposePathEffect()

        // Each side is inset by half the stroke so the whole stroke stays inside the bounds. For
        // example, a 2dp stroke at density 3 is 6px, which gives left and top of 3 and a right
        // edge of width minus 3.
        drawScope.drawContext.canvas.drawRoundRect(
            /* left = */ drawScope.run {
            strokeWidth.dp.toPx() / 2
        },
            /* top = */ drawScope.run {
                strokeWidth.dp.toPx() / 2
            },
            /* right = */ drawScope.size.width - drawScope.run {
            strokeWidth.dp.toPx() / 2
        },
            /* bottom = */ drawScope.size.height - drawScope.run {
                strokeWidth.dp.toPx() / 2
            },
            /* radiusX = */ drawScope.run {
                radius.dp.toPx()
            },
            /* radiusY = */ drawScope.run {
                radius.dp.toPx()
            },
            /* paint = */ paint
        )
    }
}
