/*
 * Suspends while collecting the back-navigation SharedFlow. That flow never completes, so observe
 * runs until its coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.separateVideo.presentation

import kotlinx.coroutines.flow.SharedFlow

public class NavigationObserveWhenLambda(
  private val `$receiver`: SharedFlow<Unit>,
  private val viewModel: SeparateVideoViewModel,
) {
  public suspend fun observe() {
    `$receiver`.collect(NavigationObserveWhenCollector(viewModel))
  }
}
