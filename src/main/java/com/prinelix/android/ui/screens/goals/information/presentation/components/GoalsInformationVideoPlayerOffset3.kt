/*
 * Has the same (Density) -> IntOffset shape as its sibling, so it can be used as an offset lambda
 * computed from the current Density.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class GoalsInformationVideoPlayerOffset3 : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        unwrapBoolean(null)
        return TODO()
    }
}
