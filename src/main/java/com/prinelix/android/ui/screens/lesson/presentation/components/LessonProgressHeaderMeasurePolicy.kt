/*
 * Measures a collapsible lesson header with subcomposition and serves as the measure block of a
 * SubcomposeLayout. It first measures hidden variants of the header to learn its full and minimum
 * heights, and stores them in MutableStates that the caller owns. When an external progress value
 * is given, it moves the header state's overridden offset between the collapsed and expanded
 * anchors. The layout height is the full height plus the current offset, never below the minimum
 * height, and the real header is placed bottom-aligned inside that height.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState
import com.prinelix.android.ui.screens.lesson.domain.dto.LessonProgressItem
import kotlin.math.roundToInt

class LessonProgressHeaderMeasurePolicy(
    val progress: Float?,
    val headerState: AnchoredCollapsingHeaderState,
    val lessonNameWidth: MutableState<Int>,
    val lessonProgressItem: LessonProgressItem,
    val isCompact: Boolean,
    val fullHeight: MutableState<Float>,
    val minHeight: MutableState<Float>,
    val showProgressBar: Boolean
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {

        // Zero means not yet measured, so the lesson name is subcomposed only once; the stored
        // value is the placeable's height, and later subcompositions receive this same state.
        if (lessonNameWidth.value == 0) {
            lessonNameWidth.value = subcompose("lessonName")
            { LessonNamePlaceable(lessonProgressItem) }
                .first().measure(constraints).height
        }

        // Compute measure of components to extend header for fit them
        fullHeight.value = subcompose("fullHeight")
        { FullHeightPlaceable(lessonProgressItem, isCompact, lessonNameWidth) }.first()
            .measure(constraints.copy(maxHeight = Int.MAX_VALUE)).height.toFloat()

        // Like the lesson name, 0f marks the minimum height as unset, so it is measured once and
        // then reused, while the full height is measured on every pass.
        if (minHeight.value == 0f) {
            minHeight.value = subcompose("minHeightContent")
            { MinHeightPlaceable(lessonProgressItem, isCompact, showProgressBar, lessonNameWidth) }
                .first().measure(constraints).height.toFloat()
        }

        // With a null progress the header's own drag state is left untouched.
        progress?.let { progress ->
            val anchors = headerState.draggableState.anchors
            val expandedHeight = anchors.positionOf(HeaderState.Expanded)
            val collapsedHeight = anchors.positionOf(HeaderState.Collapsed)

            headerState.overriddenOffset =
                if (!expandedHeight.isNaN() && !collapsedHeight.isNaN() && expandedHeight != collapsedHeight) {
                    // Linear interpolation with progress clamped to 0..1, e.g. collapsed -200,
                    // expanded 0, progress 0.25 gives -200 + 200 * 0.25 = -150.
                    collapsedHeight + (expandedHeight - collapsedHeight) * progress.coerceIn(0f, 1f)
                } else if (expandedHeight.isNaN()) {
                    if (collapsedHeight.isNaN()) {
                        Float.NaN
                    } else {
                        collapsedHeight
                    }
                } else {
                    expandedHeight
                }

            val useOverriddenOffsetTmp = progress < 1f
            // On entering override mode, the interpolated value is replaced by the current drag
            // offset, so the header starts from where it already is.
            if (useOverriddenOffsetTmp && !headerState.useOverriddenOffset) {
                headerState.overriddenOffset = headerState.offset
            }
            // At progress 1 or more, overriding switches off and the drag state's own offset
            // applies again.
            headerState.useOverriddenOffset = useOverriddenOffsetTmp
        }

        // A NaN offset means no position yet, so it falls back to 0 when expanded or to the
        // collapse distance, e.g. full 300 and min 120 give -180.
        val offset = when {
            !headerState.offset.isNaN() -> headerState.offset
            headerState.currentState == HeaderState.Expanded -> 0f
            else -> {
                -(fullHeight.value - minHeight.value)
            }
        }

        val actualHeader = subcompose("actualHeader")
        { ActualHeaderPlaceable(headerState, lessonProgressItem, isCompact, showProgressBar, lessonNameWidth) }
            .first().measure(constraints)

        // Continuing the example, 300 + (-180) = 120, and any result below the minimum height is
        // raised to it.
        val headerOffset = (fullHeight.value + offset).roundToInt()
        val minCollectHeight = minHeight.value.roundToInt()

        val headerHeight = when {
            headerOffset < minCollectHeight -> minCollectHeight
            else -> {
                headerOffset
            }
        }

        // Aligning the header's bottom with the layout's bottom gives a negative y when the header
        // is taller, so its top is pushed up out of view.
        layout(constraints.maxWidth, headerHeight, emptyMap()) {
            actualHeader.placeRelative(0, headerHeight - actualHeader.height)
        }
    }
}
