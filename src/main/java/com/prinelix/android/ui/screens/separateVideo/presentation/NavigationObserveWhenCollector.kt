/*
 * Handles each back-navigation signal. A NavHostController is popped through the instrumented
 * NavigationController.popBackStack, and any other controller gets navigateBack. The early return
 * keeps the two paths exclusive.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.IBaseNavigationController
import kotlinx.coroutines.flow.FlowCollector

public class NavigationObserveWhenCollector(
  private val viewModel: SeparateVideoViewModel,
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    val navController: IBaseNavigationController = viewModel.navigationController
    if (navController is NavHostController) {
      NavigationController.popBackStack(navController)
      return
    }
    navController.navigateBack()
  }
}
