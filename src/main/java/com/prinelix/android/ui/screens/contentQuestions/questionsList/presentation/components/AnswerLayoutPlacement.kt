/*
 * Placement step returned from AnswerLayoutMeasurePolicy: when Compose places the layout, it
 * forwards the placement scope, the children and the map filled during measurement to measurer.g.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

class AnswerLayoutPlacement(
    val measurer: Measurer2,
    val measurables: List<Measurable>,
    val state: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.g(scope, measurables, state)
    }
}
