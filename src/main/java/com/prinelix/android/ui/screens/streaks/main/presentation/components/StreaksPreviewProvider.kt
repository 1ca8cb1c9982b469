/*
 * Supplies StreaksViewState samples for Compose previews. Each sample wraps a fixed screen state
 * in a MutableStateFlow and has a null message flow. The first sample is the skeleton state. The
 * second is a filled state with last-week day items, a streak item and a freeze item with zero
 * freezes and protection on.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakFreezeItem
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreakStateItem
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreaksScreenState
import com.prinelix.android.ui.screens.streaks.main.presentation.StreaksViewState
import kotlinx.coroutines.flow.MutableStateFlow

class StreaksPreviewProvider : PreviewParameterProvider<StreaksViewState> {

    /**
     * Because this is a getter, every read builds a new sequence with new flows. Previews
     * therefore never share state between reads.
     */
    override val values: Sequence<StreaksViewState>
        get() = sequenceOf(
            StreaksViewState(
                screenStateFlow = MutableStateFlow(StreaksScreenState.createSkeletonState()),
                messageFlow = MutableStateFlow(null)
            ),
            StreaksViewState(
                screenStateFlow = MutableStateFlow(
                    StreaksScreenState(
                        weekItems = StreakDayItem.getLastWeekItems(),
                        streakStateItem = StreakStateItem(99, 10),
                        streakFreezeItem = StreakFreezeItem(
                            freezeCount = 0,
                            isStreakProtected = true
                        )
                    )
                ),
                messageFlow = MutableStateFlow(null)
            )
        )
}
