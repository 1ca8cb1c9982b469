/*
 * Shows the snackbar playroom page by getting its view model through Hilt and passing it to the
 * screen composable.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomScreen
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.SnackbarPlayroomViewModel

@Composable
fun SnackbarLambda(bar: PlayroomScreen.SnackBar) {
    // The view model comes from the current ViewModelStoreOwner, so recomposition reuses one
    // instance.
    val viewModel = hiltViewModel<SnackbarPlayroomViewModel>()

    SnackbarPlayroomScreen(viewModel)
}
