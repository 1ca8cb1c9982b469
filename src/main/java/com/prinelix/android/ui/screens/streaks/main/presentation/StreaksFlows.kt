/*
 * Holds the streaks screen's mutable state as two flows. The screen state starts as a skeleton
 * placeholder, and the freeze-used bottom sheet state starts as null. Both flows are handed to
 * StreaksViewState, which is the object the UI reads.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.streaks.main.domain.dto.FreezeUsedBottomSheetState
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreaksScreenState
import kotlinx.coroutines.flow.MutableStateFlow

class StreaksFlows: CommonViewModelFlows<StreaksViewState, EmptyArgs>(null) {
    val screenStateFlow = MutableStateFlow(StreaksScreenState.createSkeletonState())
    /**
     * Null means no freeze-used sheet is shown, because StreaksScreen draws the sheet only for a
     * non-null value.
     */
    val freezeUsedBottomSheetStateFlow = MutableStateFlow<FreezeUsedBottomSheetState?>(null)

    /**
     * The view state wraps these same flow instances, so anything emitted here reaches the
     * screen's collectors directly.
     */
    override val viewState = StreaksViewState(screenStateFlow, freezeUsedBottomSheetStateFlow)
    override val argsKey = simpleNameOf(EmptyArgs::class)
}
