/*
 * Drives the graduation dialog. Accepting moves the user to the new grade (with the chosen
 * department when the dialog asked for one), keeping the old grade declines the offer, and either
 * answer clears the cached graduation offer so it is not offered again and has the user reloaded,
 * then closes the dialog.
 * Dismissing only closes it.
 */
package com.prinelix.android.ui.dialogs.graduation.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserGraduationInteractor
import com.prinelix.android.ui.dialogs.graduation.domain.dto.GraduationArgs
import com.prinelix.android.ui.dialogs.graduation.domain.interactors.AcceptGraduationInteractor
import com.prinelix.android.ui.dialogs.graduation.domain.interactors.DeclineGraduationInteractor
import com.prinelix.android.ui.dialogs.graduation.domain.interactors.SubmitGraduationInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController

@HiltViewModel
class GraduationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @DialogsNavigationController private val dialogsNavigationController: ISecondaryNavigationController,
    private val acceptGraduationInteractor: AcceptGraduationInteractor,
    private val declineGraduationInteractor: DeclineGraduationInteractor,
    private val submitGraduationInteractor: SubmitGraduationInteractor,
    private val graduationInteractor: UserGraduationInteractor,
) : CommonFlowViewModel<GraduationViewState, GraduationFlows, GraduationArgs>(
    GraduationFlows(savedStateHandle)
), IComposeNavigationViewModel {

    init {
        addInteractor(acceptGraduationInteractor)
        addInteractor(declineGraduationInteractor)
        addInteractor(submitGraduationInteractor)
    }

    fun onUiEvent(event: GraduationUIEvent) {
        when (event) {
            is GraduationUIEvent.AcceptClicked -> answer { acceptGraduationInteractor.acceptGraduation() }
            is GraduationUIEvent.SaveDepartmentClicked ->
                answer { submitGraduationInteractor.submitGraduation(event.department.id) }
            is GraduationUIEvent.KeepOldGradeClicked -> answer { declineGraduationInteractor.declineGraduation() }
            is GraduationUIEvent.DismissBottomSheet -> close()
        }
    }

    /**
     * Sends the answer; only a successful one clears the cached offer, has the user reloaded (the
     * grade and department the answer left) and closes the dialog.
     */
    private fun answer(send: suspend () -> Any?) {
        launchWithContext {
            if (send() != null) {
                graduationInteractor.clear()
                globalCallback.get().onGlobalAction(GlobalAction.ReloadUser)
                close()
            }
        }
    }

    private fun close() {
        viewModelFlows.viewState.graduationData.value = null
        dialogsNavigationController.navigateBack()
    }
}
