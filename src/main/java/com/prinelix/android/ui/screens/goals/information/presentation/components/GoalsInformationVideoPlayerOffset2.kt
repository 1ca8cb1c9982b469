/*
 * Implements (Density) -> IntOffset, so an instance can be passed wherever Compose accepts a
 * density-based offset lambda.
 */
package com.prinelix.android.ui.screens.goals.information.presentation.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class GoalsInformationVideoPlayerOffset2 : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        unwrapBoolean(null)
        return TODO()
    }
}
