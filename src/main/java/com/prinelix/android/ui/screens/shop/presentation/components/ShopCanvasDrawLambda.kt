/*
 * Runs one of several drawing or helper calls on a single Long value and an untyped argument,
 * chosen by caseIndex. The caller must pass an argument of the type the chosen case casts to, or
 * the cast throws ClassCastException. Cases 0 to 8 draw a rounded rectangle in the given color and
 * return Unit, and case 9 builds an offset. Cases 10 to 13 delegate to other functions. Any other
 * index returns the Long unchanged.
 */
package com.prinelix.android.ui.screens.shop.presentation.components

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.drawRoundedRect
import com.prinelix.android.ui.screens.storyQuiz.presentation.components.RocketSize
import io.intercom.android.sdk.m5.components.avatar.h
import io.intercom.android.sdk.m5.helpcenter.ui.c
import io.intercom.android.sdk.m5.helpcenter.ui.components.d
import io.intercom.android.sdk.m5.helpcenter.ui.components.e

class ShopCanvasDrawLambda(
    val color: Long,
    val caseIndex: Int
) : (Any) -> Any {
    override fun invoke(
        obj: Any
    ): Any {
        when (this.caseIndex) {
            0 -> {
                drawRoundedRect(obj as DrawScope, color, Radius.RADIUS_X6)
                return Unit
            }
            // Indices 1 to 8 all take this branch and differ from case 0 only in using RADIUS_FULL
            // instead of RADIUS_X6.
            1, 2, 3, 4, 5, 6, 7, 8 -> {
                drawRoundedRect(obj as DrawScope, color, Radius.RADIUS_FULL)
                return Unit
            }
            // For example, a value of 0x0000000A00000014 gives IntOffset(10, 20).
            9 -> {
                val index = RocketSize
                obj as Density
                // Rebuilds the offset from its packed x (high 32 bits) and y (low 32 bits)
                return IntOffset((color shr 32).toInt(), color.toInt())
            }
            10 -> return h(color, obj as DrawScope)
            11 -> return c(color, obj as Context)
            12 -> return d(color, obj as CacheDrawScope)
            13 -> return e(color, obj as Modifier)
            else -> return color
        }
    }
}
