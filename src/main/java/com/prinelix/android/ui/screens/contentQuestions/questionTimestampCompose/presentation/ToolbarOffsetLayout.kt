package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import kotlin.jvm.functions.Function3

/**
 * A measure function with the shape of Function3, so it can be passed where a MeasureScope,
 * Measurable, Constraints lambda is expected. It measures the child with the incoming constraints.
 * It then takes the full maximum width and a height of at least topPadding minus the toolbar
 * height. The child is placed at the top-left.
 */
class ToolbarOffsetLayout(
    private val topPadding: Float,
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {

    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val height = placeable.height
        // Each value is converted to pixels and truncated separately. At density 2 with topPadding
        // 200 and a 56 dp toolbar, this gives 400 − 112 = 288 px.
        val calculatedHeight = with(scope) { topPadding.dp.toPx().toInt() - DefaultToolbarHeight.toPx().toInt() }
        // A child taller than the computed height keeps its own height, so the layout never clips
        // it vertically.
        val contentHeight = if (calculatedHeight < height) height else calculatedHeight
        return scope.layout(
            width = constraints.maxWidth,
            height = contentHeight,
        ) {
            placeable.placeRelative(0, 0)
        }
    }
}
