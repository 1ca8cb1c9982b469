/*
 * Placement lambda returned by the measure pass. It holds the same measurer, measurable list and
 * placeable map used during measurement, and on invoke passes them with the placement scope to g.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class QuizProgressPlacement(
    private val `$measurer`: Measurer2,
    private val `$measurables`: List<Measurable>,
    private val `$placeables`: LinkedHashMap<Any, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        val measurer = `$measurer`
        val measurables = `$measurables`
        val placeables = `$placeables`
        measurer.g(placementScope, measurables, placeables)
    }
}
