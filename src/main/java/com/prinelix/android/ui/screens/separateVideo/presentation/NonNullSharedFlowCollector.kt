/*
 * Skips null emissions. For every other value, it unwraps the lesson controller's inner shared
 * flow and runs observeSharedFlowStates on it through launchWhen, tied to the fragment's default
 * lifecycle state.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.ui.controllers.lesson.presentation.LessonControllerSharedFlow
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullSharedFlowCollector(
  private val viewModel: SeparateVideoViewModel,
  private val fragment: SeparateVideoFragment
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Nulls are skipped, so observation waits until the controller supplies a value.
    if (value != null) {
      // A non-null value of any other type makes this cast throw.
      val sharedFlow = (value as LessonControllerSharedFlow).sharedFlow
      CommonViewModel.launchWhen(
        fragment = fragment,
        lifecycleState = CommonViewModel.defaultLifecycleState
      ) {
        viewModel.observeSharedFlowStates(sharedFlow)
      }
    }
  }

}
