/*
 * Fills the dialog's flows once, from its arguments, and keeps the course id on the view state for
 * the open-course action. The injected controllers are public so that extension functions such as
 * onOpenCourseClicked can use them.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.dialogs.airTutorErrors.materialError.domain.dto.QRMaterialErrorDialogArgs

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@Instrumented
@HiltViewModel
class QRMaterialErrorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val courseController: ICourseController,
    val lessonContentController: ILessonContentController,
    val questionsController: IQuestionsController,
    val navigationController: INavigationController,
    val featureController: IFeatureController
) : CommonFlowViewModel<QRMaterialErrorViewState, QRMaterialErrorFlows, QRMaterialErrorDialogArgs>(
    QRMaterialErrorFlows(savedStateHandle)
),
    IComposeNavigationViewModel {

    /**
     * Runs once per view model instance; if the args are absent, the header and description become
     * empty strings and the image stays null.
     */
    init {
        viewModelFlows.headerFlow.value =
            viewModelFlows.args?.errorTitle ?: ""
        viewModelFlows.descriptionFlow.value =
            viewModelFlows.args?.errorDescription ?: ""
        // A URL wrapper is created only when an image string exists, so the dialog hides the image
        // box otherwise.
        viewModelFlows.imageFlow.value =
            viewModelFlows.args?.errorImage?.let { ImageData.ImageUrl(url = it) }
        // Stored on the view state rather than in a flow because the UI never observes it; only
        // onOpenCourseClicked reads it.
        viewState.courseId = viewModelFlows.args?.errorCourseId
    }

    /**
     * Leaves the current destination by one of two routes: a controller that is not a
     * NavHostController gets navigateBack, and a NavHostController is popped through the
     * NavigationController helper.
     */
    override fun onStart() {
        if (navigationController !is NavHostController) {
            navigationController.navigateBack()
        } else {
            NavigationController.popBackStack(navigationController as NavHostController)
        }
    }
}
