/*
 * Placement step for the card layout: it hands the measurables and the placeables that the measure
 * pass stored in the map to the measurer, which positions them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class CardPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placables: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables, placables)
        }
    }
}
