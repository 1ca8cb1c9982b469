/*
 * Holds the change-grade dialog's mutable flows and hands the same instances to the UI through the
 * view state, so whatever the view model writes to stateFlow reaches observers of viewState.
 */
package com.prinelix.android.ui.dialogs.changeGrade.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.changeGrade.domain.dto.ChangeGradeScreenState
import com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.dto.GradeFilterItem
import kotlinx.coroutines.flow.MutableStateFlow

class ChangeGradeFlows : CommonViewModelFlows<ChangeGradeViewState, EmptyArgs>(null) {
    var selectedItem: GradeFilterItem? = null

    /**
     * Shows the skeleton until the view model's loading coroutine replaces it with a Selector.
     */
    val stateFlow: MutableStateFlow<ChangeGradeScreenState> =
        MutableStateFlow(ChangeGradeScreenState.Skeleton)

    val eventFlow: SingleEventFlow<Any> = SingleEventFlow()

    override val argsKey: String = simpleNameOf(EmptyArgs::class)
    override val viewState: ChangeGradeViewState = ChangeGradeViewState(
        stateFlow = stateFlow,
        events = eventFlow
    )
}
