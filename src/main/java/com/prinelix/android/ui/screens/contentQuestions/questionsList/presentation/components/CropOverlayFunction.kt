/*
 * Builds the untyped callbacks for the crop overlay on the questions screen: one sizes the overlay
 * height from a measured value, the other draws a dimmed mask with a rounded cut-out and corner
 * handles. Both return (Any?) -> Unit, so callers must pass a Float to the first and a DrawScope
 * to the second or the casts throw. Shared MutableState links them to the UI: one writes a height,
 * the other reads the crop Rect on every draw.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ext.pxToDp
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.drawHandle

/**
 * The lambda calls source() at each invocation, so it sees the current empty-state flag rather
 * than the one at creation.
 */
internal fun cropOverlayFunction(
    width: Float,
    showCropOverly: Boolean,
    source: () -> QuestionsViewState,
    state: MutableState<Dp>,
): (Any?) -> Unit {
    return { res ->
        val widthDp = (res as Float).pxToDp()
        // Example: width 800, a converted value of 200 and a toolbar height of 56 give 544, stored
        // as 544.dp; any result below 300 is raised to 300.dp.
        val cropHeight = width - widthDp - DefaultToolbarHeight

        // When either condition is false the state keeps its previous value.
        if (showCropOverly && source().emptyStateVisible.value) {
            state.value = maxOf(300.dp, cropHeight.dp)
        }
    }
}

internal fun rememberCropOverlayFunction(
    width: Float,
    showCropOverly: Boolean,
    source: VectorPainter,
    state: MutableState<Rect>,
): (Any?) -> Unit {

    return { it ->
        val overlayRect = state.value
        val drawScope = it as DrawScope

        val squarePath = Path().apply {
            addRect(
                rect = Rect(
                    left = 0f,
                    top = 0f,
                    right = drawScope.size.width,
                    bottom = drawScope.size.height
                )
            )
        }

        // Converted with the draw scope's density so the corner radius looks the same across
        // screens.
        val cropCornerRadius = with(drawScope) { 16.dp.toPx() }

        val roundRectPath = Path().apply {
            addRoundRect(
                roundRect = RoundRect(
                    left = overlayRect.left,
                    top = overlayRect.top,
                    right = overlayRect.right,
                    bottom = overlayRect.bottom,
                    cornerRadius = CornerRadius(cropCornerRadius),
                )
            )
        }
        // Darken everything outside the rounded crop rectangle
        val cutoutSquarePath = Path()
        cutoutSquarePath.op(
            path1 = squarePath,
            path2 = roundRectPath,
            operation = PathOperation.Difference,
        )

        drawScope.drawPath(
            cutoutSquarePath,
            color = Colors.UtilityOpacityDarken08.value,
        )
        // Each handle sits on one corner of the crop rectangle and is rotated in quarter turns, so
        // all four share one vector painter.
        if (showCropOverly) {
            drawScope.drawHandle(
                vectorPainter = source,
                touchArea = width,
                xPos = overlayRect.left,
                yPos = overlayRect.top,
                rotate = 0f,
            )

            drawScope.drawHandle(
                vectorPainter = source,
                touchArea = width,
                xPos = overlayRect.right,
                yPos = overlayRect.top,
                rotate = 90f,
            )

            drawScope.drawHandle(
                vectorPainter = source,
                touchArea = width,
                xPos = overlayRect.left,
                yPos = overlayRect.bottom,
                rotate = -90f,
            )

            drawScope.drawHandle(
                vectorPainter = source,
                touchArea = width,
                xPos = overlayRect.right,
                yPos = overlayRect.bottom,
                rotate = 180f,
            )
        }
    }
}
