/*
 * Base of an activity view model's flows: the activity's view state, the last API error kept
 * for a postponed error dialog, the progress shown over the activity, and the events an activity
 * view model sends (error events, dialog events).
 */
package com.prinelix.android.arch.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CommonActivityViewModelFlows<VS : CommonActivityViewState>(
    savedStateHandle: SavedStateHandle?
) : CommonViewModelFlows<VS, EmptyArgs>(savedStateHandle) {

    /** The error that GlobalAction.ShowPostponedError shows later. */
    var lastError: ApiError? = null

    /** True while the activity shows its progress. */
    val progressState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Fires when the user accepts the update dialog. */
    internal val errorEvents: SingleEventFlow<Unit> = SingleEventFlow()

    internal open val dialogEvents: SingleEventFlow<Any?> = SingleEventFlow()

    open val dialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The alert dialog shown over the activity; null hides it. */
    var alertDialogState: AlertDialogState?
        get() = viewState.alertDialogState.value
        // Named apart from CommonViewModelFlows.setAlertDialogState, which it calls.
        @JvmName("assignAlertDialogState") set(value) = setAlertDialogState(value)
}
