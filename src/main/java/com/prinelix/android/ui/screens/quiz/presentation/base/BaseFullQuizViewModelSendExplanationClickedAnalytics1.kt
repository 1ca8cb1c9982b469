/*
 * Sends the quiz explanation-click analytics event from a suspending run, handing
 * sendQuizExplanationClickEvent the view-model flows, analytics controller and course controller.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.screens.quiz.domain.entity.sendQuizExplanationClickEvent

@Suppress("MaxLineLength")
internal class BaseFullQuizViewModelSendExplanationClickedAnalytics1(private val viewModel: BaseFullQuizViewModel<*>) {
    suspend fun run() {

        sendQuizExplanationClickEvent(viewModel.viewModelFlows,
                                      viewModel.analyticsController,
                                      viewModel.courseController)
    }
}
