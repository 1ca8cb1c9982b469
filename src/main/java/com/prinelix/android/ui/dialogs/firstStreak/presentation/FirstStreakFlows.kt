/*
 * Sets up the first streak flows: null goes to the base, args are keyed by EmptyArgs' simple name,
 * and the view state has no fields.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf

public class FirstStreakFlows : CommonViewModelFlows<FirstStreakViewState, EmptyArgs>(null) {
    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState: FirstStreakViewState = FirstStreakViewState()
}
