/*
 * On a back press, first tells the lesson content controller that the screen is closed. Then it
 * leaves the screen by popping a NavHostController, or by calling navigateBack for any other
 * controller.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController

public class OnBackPressedLambda(
  private val viewModel: SeparateVideoViewModel,
) {
  public suspend fun run() {
    viewModel.lessonContentController.hideContent()
    val nav: IBaseNavigationController = viewModel.navigationController
    if (nav is NavHostController) {
      NavigationController.popBackStack(nav)
    } else {
      nav.navigateBack()
    }
  }
}
