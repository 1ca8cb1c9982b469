/*
 * Defines a preview that renders StreaksScreen with a mock view state and an event handler that
 * ignores every event. Both lambdas are remembered across recompositions.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.monthly.presentation.MockValueProvider
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent

val StreakersScreenPreview: @Composable () -> Unit = {
    StreaksScreen(remember { { MockValueProvider.getMockStreaksViewStete() } }, remember { { _: StreaksScreenUIEvent -> } })
}
