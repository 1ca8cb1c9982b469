/*
 * The UI's read-only window on the dialog: the current screen state as a StateFlow plus a stream
 * of one-off events.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenState
import kotlinx.coroutines.flow.StateFlow

class ChangeGradeViewState(
    val stateFlow: StateFlow<ChangeGradeScreenState>,
    val events: SingleEventFlow<Any>
) : CommonViewState()
