/*
 * Fades the left and right edges of a horizontal lazy list, but only while more content can be
 * scrolled into view on that side. horizontalFadingEdges draws the list into an offscreen layer
 * and masks it with gradients using DstIn, which keeps the content's pixels and scales their
 * alpha. In right-to-left layouts the scroll directions swap sides. computeEdgeFade narrows the
 * fade on the side where the list ends once its last item is on screen. rememberFadeState
 * separately reports whether the last item is reached but still runs past the padded viewport.
 */
package com.prinelix.android.arch.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import kotlin.math.min

fun Modifier.horizontalFadingEdges(
    listState: LazyListState,
    startEdge: Dp,
    endEdge: Dp,
): Modifier {
    return this
        .then(
            Modifier
                .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                .composed {
                    val isRtl = isRtl()
                    drawWithContent {
                        // Start here means the left side of the drawing: in LTR it fades when the
                        // list can scroll back, and in RTL when it can scroll forward, because
                        // later items then lie to the left.
                        val stateAtStartEdge = when {
                            !isRtl -> listState.canScrollBackward
                            else -> listState.canScrollForward
                        }
                        val stateAtEndEdge = when {
                            !isRtl -> listState.canScrollForward
                            else -> listState.canScrollBackward
                        }

                        // Compute endDistance
                        val endDistance = computeEdgeFade(
                            scope = this,
                            state = listState,
                            baseFade = endEdge
                        )

                        val size = this.size
                        drawContent()

                        // Fade edges
                        val startEdgePx = startEdge.toPx()
                        if (stateAtStartEdge) {
                            // The left fade uses the fixed startEdge width in LTR but the
                            // shrinking endDistance in RTL, since the list's last items then sit
                            // on the left.
                            val fadeWidth = when {
                                !isRtl -> startEdgePx
                                else -> endDistance
                            }
                            drawRect(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(Color.Transparent, Color.Black),
                                    startX = 0f,
                                    endX = fadeWidth,
                                ),
                                size = Size(fadeWidth, size.height),
                                blendMode = BlendMode.DstIn,
                            )
                        }
                        if (stateAtEndEdge) {
                            val fadeWidth = when {
                                !isRtl -> endDistance
                                else -> startEdgePx
                            }
                            // The gradient is opaque at its inner edge and transparent at the
                            // border; for example, a width of 400 and a fade of 48 cover x from
                            // 352 to 400.
                            drawRect(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(Color.Black, Color.Transparent),
                                    startX = size.width - fadeWidth,
                                    endX = size.width,
                                ),
                                topLeft = Offset(size.width - fadeWidth, 0f),
                                size = Size(fadeWidth, size.height),
                                blendMode = BlendMode.DstIn,
                            )
                        }
                    }
                })
}

/**
 * This function resize the fading edges when we are very close to the last element of the LazyList
 * to avoid cutting the last item
 */
fun computeEdgeFade(
    scope: ContentDrawScope,
    state: LazyListState,
    baseFade: Dp
): Float {
    val item = state.layoutInfo.visibleItemsInfo.lastOrNull()
    // With no visible items lastIndex is 0, so a one-item list takes the shrinking branch with
    // item null.
    val lastIndex = item?.index ?: 0

    return with(scope) {
        val baseFadePx = baseFade.toPx()
        when {
            (state.layoutInfo.totalItemsCount == lastIndex + 1) -> {
                // Once the last item is laid out, the fade is capped by how far that item
                // overhangs the drawing edge. For example, size 120 at offset 300 in a 400-wide
                // scope overhangs 120 - 100 = 20px, so a 48px base fade shrinks to 20.
                min(
                    a = baseFadePx,
                    b = (item?.size ?: 0) - (size.width - (item?.offset ?: 0))
                )
            }
            else -> {
                baseFadePx
            }
        }
    }
}

@Composable
fun rememberFadeState(listState: LazyListState): State<Boolean> {
    return remember(listState) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // This is the item's far edge (offset plus size), compared with the viewport width
            // minus both content paddings.
            val fullyVisible = lastItem?.let { it.size + it.offset }
            val containerWidth =
                layoutInfo.viewportSize.width - layoutInfo.beforeContentPadding - layoutInfo.afterContentPadding
            if (lastItem == null || fullyVisible == null) return@derivedStateOf false

            // True only while the last item is laid out and its far edge is still past that width,
            // for example an edge at 420 against a container of 400.
            lastItem.index == layoutInfo.totalItemsCount - 1 &&
                    fullyVisible > containerWidth
        }
    }
}
