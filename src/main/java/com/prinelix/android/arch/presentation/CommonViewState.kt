/*
 * Base view state with three observable flows: content, starting null; a counter, starting at
 * zero; and the current alert, null when none shows.
 */
package com.prinelix.android.arch.presentation

import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import kotlinx.coroutines.flow.MutableStateFlow

open class CommonViewState {
    val contentState = MutableStateFlow<Any?>(null)
    val counterState = MutableStateFlow(0)
    val alertDialogState = MutableStateFlow<AlertDialogState?>(null)
}
