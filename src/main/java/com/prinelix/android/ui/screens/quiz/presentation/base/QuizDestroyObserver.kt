/*
 * Runs quiz teardown when the observed lifecycle reaches onDestroy: a quiz that is not standalone
 * notifies the questions controller with its content id, and a guest outside a quiz session has
 * the secondary navigation hidden.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class QuizDestroyObserver(private val viewModel: BaseQuizViewModel<*>) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!viewModel.isStandaloneQuiz) viewModel.questionsController.onQuizDestroyed(viewModel.contentId)
        if (viewModel.flows.isGuest && !viewModel.isQuizSession) {
            viewModel.secondaryNavigationController.value.hide()
        }
    }
}
