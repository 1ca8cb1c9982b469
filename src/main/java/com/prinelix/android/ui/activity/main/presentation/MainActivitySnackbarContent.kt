/*
 * Shows the app's snackbars: the host collects the snackbar events of the notification controller
 * and shows them one at a time, each until it is dismissed.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarHost
import com.prinelix.android.ui.common.widjets.compose.snackbar.UULASnackbarHostState

internal class MainActivitySnackbarContent(
    private val activity: MainActivity,
) {

    @Composable
    operator fun invoke(hidden: Boolean = false) {
        val hostState = remember(activity) { UULASnackbarHostState() }
        LaunchedEffect(hostState) {
            activity.viewModel.snackbarFlow.collect { hostState.showSnackbar(it) }
        }
        // While hidden the collection goes on, so a message taken meanwhile waits in the host
        // state and shows once the host is drawn again.
        if (!hidden) UULASnackbarHost(hostState)
    }
}
