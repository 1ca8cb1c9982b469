/*
 * Turns the dialog's arguments into screen data and handles the dialog's two actions. On creation
 * it maps the problem's lesson and course into SubscriptionErrorData and publishes it through the
 * flows holder. openCourseSubscription fetches the course term in a coroutine, and navigateBack
 * leaves through the injected navigation controller.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.QRSubscriptionErrorArgs
import com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain.SubscriptionErrorData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel class QRSubscriptionErrorViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val courseController: ICourseController,
  private val navigationController: INavigationController,
) : CommonFlowViewModel<QRSubscriptionErrorViewState, QRSubscriptionErrorFlows, QRSubscriptionErrorArgs>(
  viewModelFlows = QRSubscriptionErrorFlows(savedStateHandle),
), IComposeNavigationViewModel {

  init {
    // If args or problem is null, nothing is published and the state stays null. A missing grade
    // name, course name or product image becomes an empty string, and the grade colour is always
    // the caution accent.
    viewModelFlows.args?.let {
      it.data?.let {
        val gradeName = it.grade.orEmpty()
        val courseName = it.courseName
        viewModelFlows.stateFlow.value = SubscriptionErrorData(
          lessonName = it.lessonName, grade = gradeName, courseName = courseName,
          courseOptImage = ImageData.ImageUrl(it.courseOptImage.orEmpty()),
          subscriptionStatusTextColor = Colors.TextAccentCautionHigh,
        )
      }
    }
  }

  fun openCourseSubscription() {
    launchWithContext {
      // If args or the problem is absent, the fetch still runs, with an empty course id.
      courseController.fetchTerm(courseId = viewModelFlows.args?.data?.courseId.orEmpty())
    }
  }

  override fun navigateBack() {
    // A NavHostController is popped through New Relic's navigation instrumentation. Any other
    // controller uses its own navigateBack.
    when (val controller = navigationController) {
      is NavHostController -> NavigationController.popBackStack(controller)
      else -> controller.navigateBack()
    }
  }
}
