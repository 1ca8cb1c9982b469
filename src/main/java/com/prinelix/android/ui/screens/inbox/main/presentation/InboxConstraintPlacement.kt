/*
 * Placement block returned by the measure policy. It keeps the measurer, the child list and the
 * placements map from one measure pass, and when layout places the children it calls g on the
 * measurer with them. The file suppression allows access to internal ConstraintLayout members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Applies measured ConstraintLayout placements.
 */
class InboxConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placements: MutableMap<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) {
        measurer.apply {
            placement.g(measurables, placements)
        }
    }
}
