/*
 * Suspending wrapper whose run calls setFullModeInitialState on the view model with null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

@Suppress("MaxLineLength")
internal class BaseFullQuizViewModelSetFullModeInitialState1(private val viewModel: BaseFullQuizViewModel<*>) {
    suspend fun run() {

        viewModel.setFullModeInitialState(null)
    }
}
