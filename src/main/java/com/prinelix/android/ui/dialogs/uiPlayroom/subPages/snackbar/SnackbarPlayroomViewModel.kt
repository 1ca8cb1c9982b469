/*
 * Lets the snackbar playroom screen show a snackbar by passing the given visuals on to the
 * notification controller. It starts from empty flows and uses empty view state and arguments, so
 * the screen reads no state from it.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar

import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.backStackController.IBackStackController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyFlows
import com.prinelix.android.ui.screens.emptyFragment.presentation.EmptyViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SnackbarPlayroomViewModel @Inject constructor(
    private val notificationController: INotificationController,
    private val backStackController: IBackStackController,
    private val resourceUtils: ResourceUtils
) : CommonFlowViewModel<EmptyViewState, EmptyFlows, EmptyArgs>(EmptyFlows()) {

    /**
     * Runs the controller call inside viewModelScope, so the caller is not blocked and any work
     * still running is cancelled when the ViewModel is cleared.
     */
    fun showSnackbar(snackbarVisuals: SnackbarVisuals) {
        viewModelScope.launch {
            notificationController.showSnackbar(snackbarVisuals)
        }
    }
}
