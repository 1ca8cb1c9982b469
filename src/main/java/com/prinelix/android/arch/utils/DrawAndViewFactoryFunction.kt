/*
 * Acts as a one-argument lambda whose constructor decides which body runs. The LazyListState form
 * draws a list with faded horizontal edges, the LifecycleOwner form builds a lesson progress view,
 * and the MutableState form hands drawing to c. All forms share the same fields, and each public
 * constructor fixes kind to match its target type. Note that the constructors take flag and the
 * floats in different orders.
 */
package com.prinelix.android.arch.utils

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.ui.common.widjets.lessonProgress.LessonProgressAnimationView
import io.intercom.android.sdk.m5.conversation.ui.components.row.c
import lessonprogress.LessonProgressBinder

/**
 * Shared function object capturing a target, a boolean and two floats; [kind] selects which body runs.
 */
class DrawAndViewFactoryFunction private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
    private val first: Float,
    private val second: Float
) : (Any?) -> Any? {

    constructor(state: LazyListState, flag: Boolean, first: Float, second: Float) :
        this(0, state, flag, first, second)

    constructor(lifecycleOwner: LifecycleOwner, first: Float, second: Float, flag: Boolean) :
        this(1, lifecycleOwner, flag, first, second)

    constructor(flag: Boolean, state: MutableState<*>, first: Float, second: Float) :
        this(2, state, flag, first, second)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Fades the list content at its horizontal edges depending on where it can scroll
                val scope = arg as ContentDrawScope
                // Content must be drawn first, because the DstIn rectangles below only scale the
                // alpha of what is already drawn.
                scope.drawContent()
                val state = target as LazyListState
                // With flag false, the start edge fades only when the list can scroll backward.
                // With flag true, it fades whenever the list can scroll either way. Flag also
                // swaps which edge uses lastItemFadeLength and which uses the scroll offset.
                val startFade = if (!state.canScrollBackward && (!state.canScrollForward || !flag)) {
                    0f
                } else if (flag) {
                    lastItemFadeLength(scope, state, first)
                } else {
                    // The offset fade grows with the first item's scroll offset and is capped at
                    // second dp. At density 2 with second 24, the cap is 48 px, so an offset of 30
                    // gives 30 px and an offset of 60 gives 48.
                    val maxFade = with(scope) { Dp(second).toPx() }
                    val offset = if (state.firstVisibleItemIndex == 0) {
                        state.firstVisibleItemScrollOffset.toFloat()
                    } else {
                        maxFade
                    }
                    if (offset > maxFade) maxFade else offset
                }
                val endFade = if (!state.canScrollForward && (!state.canScrollBackward || !flag)) {
                    0f
                } else if (flag) {
                    val maxFade = with(scope) { Dp(second).toPx() }
                    val offset = if (state.firstVisibleItemIndex == 0) {
                        state.firstVisibleItemScrollOffset.toFloat()
                    } else {
                        maxFade
                    }
                    if (offset > maxFade) maxFade else offset
                } else {
                    lastItemFadeLength(scope, state, first)
                }
                // DstIn keeps content where the gradient is black and erases it where it is
                // transparent, so the end edge fades out over endFade pixels. A zero width skips
                // the draw.
                if (endFade != 0f) {
                    scope.drawRect(
                        brush = Brush.horizontalGradient(
                            listOf(Color.Black, Color.Transparent),
                            scope.size.width - endFade,
                            scope.size.width
                        ),
                        blendMode = BlendMode.DstIn
                    )
                }
                if (startFade != 0f) {
                    scope.drawRect(
                        brush = Brush.horizontalGradient(
                            listOf(Color.Transparent, Color.Black),
                            0f,
                            startFade
                        ),
                        blendMode = BlendMode.DstIn
                    )
                }
                Unit
            }

            1 -> {
                val context = arg as Context
                val view = LessonProgressAnimationView(context)
                // The view acts as its own surface texture listener and is non-opaque, so what
                // lies behind it shows through. It is also added as an observer so it receives the
                // owner's lifecycle events.
                view.surfaceTextureListener = view
                view.isOpaque = false
                val binder = LessonProgressBinder(first, second, flag, 1)
                val lifecycleOwner = target as LifecycleOwner
                view.progressBinder = binder
                view.lifecycleOwner = lifecycleOwner
                lifecycleOwner.lifecycle.addObserver(view)
                view
            }

            else -> {
                val scope = arg as ContentDrawScope
                val state = target as MutableState<*>
                // Returns whatever c returns for the flag, the state, both floats and the draw
                // scope.
                c(flag, state, first, second, scope)
            }
        }
    }
}
