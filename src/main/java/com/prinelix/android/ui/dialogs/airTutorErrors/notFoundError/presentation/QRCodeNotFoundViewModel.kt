/*
 * A Hilt view model that builds its flows from the SavedStateHandle and fills them once in init
 * from the screen args. Its onStart leaves the destination through the injected navigation
 * controller.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.domain.dto.QRCodeNotFoundArgs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class QRCodeNotFoundViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val navigationController: INavigationController,
) : CommonFlowViewModel<QRCodeNotFoundViewState, QRCodeNotFoundFlows, QRCodeNotFoundArgs>(
    QRCodeNotFoundFlows(
        savedStateHandle
    )
), IComposeNavigationViewModel {

    init {
        with(viewModelFlows) {
            // Missing args or null fields become empty strings, so the dialog shows blank text
            // rather than failing.
            headerFlow.value = args?.title.orEmpty()
            descriptionFlow.value = args?.message.orEmpty()
            // The image is set only when args and buttonLabel are both non-null, wrapped as an
            // ImageUrl. Otherwise it stays null and the dialog hides the image.
            imageFlow.value =
                args?.buttonLabel?.run { ImageData.ImageUrl(this) }
        }
    }

    override fun onStart() {
        with(navigationController) {
            // A NavHostController goes through the imported NavigationController.popBackStack. Any
            // other INavigationController uses its own navigateBack.
            if (this is NavHostController) NavigationController.popBackStack(this)
            else navigateBack()
        }
    }
}
