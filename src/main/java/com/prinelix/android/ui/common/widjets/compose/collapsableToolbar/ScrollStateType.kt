/*
 * Concrete toolbar states. Both keep their offset in Compose mutable state, so reads recompose,
 * and each has a listSaver to save and restore it. The superclass init runs first, so maxHeight
 * and minHeight are already set when the offset initializers clamp.
 */
package com.prinelix.android.ui.common.widjets.compose.collapsableToolbar

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import kotlin.ranges.IntRange

sealed interface ScrollStateType {
    class Scroll(
        heightRange: IntRange,
        scrollOffset: Float = 0f
    ) : ScrollFlagState(heightRange), ScrollStateType {

        companion object {
            /**
             * Restore builds the range from the saved minHeight and maxHeight. For example, saved
             * 56, 200 and scrollOffset 40 give range 56..200 and scrollOffset 40.
             */
            val SAVER = listSaver<Scroll, Float>(
                save = {
                    listOf(
                        it.minHeight.toFloat(),
                        it.maxHeight.toFloat(),
                        it.scrollOffset
                    )
                },
                restore = {
                    Scroll(
                        heightRange = IntRange(it[0].toInt(), it[1].toInt()),
                        scrollOffset = it[2]
                    )
                }
            )
        }

        private val lastScrollDelta = 0f

        override val offset: Float
            get() = scrollOffset

        /**
         * The value is clamped to 0..maxHeight only when the object is constructed. Later
         * assignments are not clamped.
         */
        @get:FloatRange(from = 0.0)
        var scrollOffset: Float by mutableStateOf(
            scrollOffset.coerceIn(0F, maxHeight.toFloat())
        )

        /**
         * The reported offset is the negated overshoot of scrollOffset past heightSpan, capped at
         * minHeight. For 56..200 with scrollOffset 180, this gives -36.
         */
        override fun toString(): String {
            return "Scroll(" +
                    "height=${height}, " +
                    "offset=${-(scrollOffset - heightSpan).coerceIn(0F, minHeight.toFloat())}, " +
                    "scrollOffset=${scrollOffset}, " +
                    "progress=${progress}, " +
                    "consumed=${lastScrollDelta}, " +
                    "scrollTopLimitReached=${valid})"
        }
    }

    @Stable
    class ExitUntilCollapsed(
        heightRange: IntRange,
        offset: Float = 0f
    ) : FixedScrollFlagState(heightRange) {

        companion object {
            /**
             * Restore rebuilds the range from the saved minHeight and maxHeight, so a saved
             * offset, for example 30, is clamped to the original heightSpan.
             */
            val SAVER = listSaver<ExitUntilCollapsed, Float>(
                save = {
                    listOf(it.offset, it.minHeight.toFloat(), it.maxHeight.toFloat())
                },
                restore = {
                    ExitUntilCollapsed(
                        heightRange = IntRange(it[1].toInt(), it[2].toInt()),
                        offset = it[0],
                    )
                }
            )
        }

        /**
         * The offset is clamped to 0..heightSpan at construction only.
         */
        override var offset: Float by mutableStateOf(
            offset.coerceIn(0F, (maxHeight - minHeight).toFloat())
        )
    }
}
