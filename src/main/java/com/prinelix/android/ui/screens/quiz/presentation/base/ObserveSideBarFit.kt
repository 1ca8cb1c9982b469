/*
 * Feeds each Boolean from the StateFlow to SideBarFitCollector and suspends until the calling
 * coroutine is cancelled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import kotlinx.coroutines.flow.StateFlow

internal suspend fun StateFlow<Boolean>.observeSideBarFit(viewModel: BaseQuizViewModel<*>) {
    collect(SideBarFitCollector(viewModel))
}
