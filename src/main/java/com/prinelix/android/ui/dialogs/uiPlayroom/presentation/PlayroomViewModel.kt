/*
 * A Hilt-injected view model that exposes its four controllers publicly so the Playroom screen can
 * call them directly. It adds two helpers on top of them. Its view state and flows come from
 * CommonFlowViewModel, which is built with a new PlayroomFlows.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.lifecycle.viewModelScope

import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.backStackController.IBackStackController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController

@HiltViewModel
class PlayroomViewModel @Inject constructor(
    @DialogsNavigationController val dialogsNavigationController: ISecondaryNavigationController,
    val navigationController: INavigationController,
    val notificationsController: INotificationController,
    val backStackController: IBackStackController,
) : CommonFlowViewModel<PlayroomViewState, PlayroomFlows, EmptyArgs>(
    viewModelFlows = PlayroomFlows()
) {
    /**
     * The back stack's Boolean result decides whether the main controller also handles back, so
     * only one of the two navigates.
     */
    fun navigateBack() {
        // fall back to the navigation controller when the back stack has nothing to pop
        if (!backStackController.navigateBack()) {
            navigationController.navigateBack()
        }
    }

    fun showTextMessage(text: String) {
        // The snackbar call runs in viewModelScope, which ties it to this view model's lifetime,
        // and showTextMessage returns without waiting for it.
        viewModelScope.launch {
            notificationsController.showPositiveSnackbarText(text)
        }
    }
}
