/*
 * Base view state with observable flows: the loading flag, starting false; the content's View
 * visibility, starting visible (0); a counter, starting at zero; and the current alert, null when
 * none shows.
 */
package com.prinelix.android.arch.presentation

import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import kotlinx.coroutines.flow.MutableStateFlow

open class CommonViewState {
    val isLoading = MutableStateFlow(false)
    val contentVisibility = MutableStateFlow(0)
    val counterState = MutableStateFlow(0)
    val alertDialogState = MutableStateFlow<AlertDialogState?>(null)
}
