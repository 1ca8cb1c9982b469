/*
 * Placement step that CardWithoutStatsMeasurePolicy hands to layout(). It forwards the placement
 * scope, the children and the placeables filled in during measuring to measurer.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.memoCards.memoCards.presentation.components

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

internal class CardWithoutStatsPlacement(
    private val measurer: Measurer2,
    private val items: List<Measurable>,
    private val placements: LinkedHashMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {

        with(measurer) { scope.performLayout(items, placements) }
    }
}
