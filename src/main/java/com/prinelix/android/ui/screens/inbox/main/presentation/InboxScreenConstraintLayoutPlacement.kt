/*
 * Placement step of the inbox constraint layout. It hands the scope, the children and the
 * placeables map to the measurer, which positions them.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class InboxScreenConstraintLayoutPlacement(val measurer: Measurer2, val measurables: List<Measurable>, val ids: LinkedHashMap<Measurable, Placeable>): Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The map must already hold the placeables that performMeasure filled in.
        measurer.performLayout(scope, measurables, ids)
    }
}
