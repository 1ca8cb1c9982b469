/*
 * Exposes the streaks screen state and the freeze-used bottom sheet state as read-only flows; the
 * view model sets the sheet state to null when no sheet should appear.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.streaks.main.domain.dto.FreezeUsedBottomSheetState
import com.prinelix.android.ui.screens.streaks.main.domain.dto.StreaksScreenState
import kotlinx.coroutines.flow.StateFlow

class StreaksViewState(
    val screenStateFlow: StateFlow<StreaksScreenState>,
    val freezeUsedBottomSheetStateFlow: StateFlow<FreezeUsedBottomSheetState?>
): CommonViewState()
