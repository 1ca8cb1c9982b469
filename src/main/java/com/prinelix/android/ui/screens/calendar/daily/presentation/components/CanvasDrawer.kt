/*
 * Passes the color from colors to one of two DrawScope helpers, chosen by mode, whenever Compose
 * runs this object as a draw callback.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.prinelix.android.ui.common.widjets.compose.Colors

/**
 * Implements Function1 so an instance can be passed wherever a (DrawScope) -> Unit lambda is
 * expected; colors and mode are fixed at construction.
 */
class CanvasDrawer(
    val colors: Colors,
    val mode: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // Only mode 0 takes the first branch; every other value, including negatives, takes the
        // second.
        when (mode) {
            0 -> {
                DrawScope.v(
                    scope,
                    colors.getValue_0d7_KjU(),
                    0L,
                    0L,
                    0.0f,
                    null,
                    null,
                    126
                )
            }

            else -> {
                // Radius is half the width, taken from the high 32 bits of the packed size
                DrawScope.R(
                    scope,
                    colors.getValue_0d7_KjU(),
                    Float.fromBits((scope.b() shr 32).toInt()) / 2.0f,
                    0L,
                    null,
                    0,
                    124
                )
            }
        }
    } }
