/*
 * An empty view state that adds nothing to CommonViewState.
 */
package com.prinelix.android.ui.dialogs.firstStreak.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class FirstStreakViewState : CommonViewState()
