/*
 * Reacts to each script signal by taking the pending script from the questions controller and
 * running it on the content question controller. A reload and a current-question action both end
 * by calling tryCreateNewQuestion. Other actions and a null script do nothing.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ScriptCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted Unit carries no data, so the script to run is pulled from the controller on
        // each signal.
        viewModel.questionsController.consumeScript()?.let { script ->
            with(viewModel.contentQuestionController) {
                when (script.action) {
                    QuestionsControllerScriptAction.RELOAD -> {
                        reload().also {
                            viewModel.tryCreateNewQuestion()
                        }
                    }

                    QuestionsControllerScriptAction.CURRENT_QUESTION -> {
                        val questionForAction = script.question
                        // Seek the lesson video to the question's start (seconds to milliseconds).
                        questionForAction?.videoStartSeconds?.let {
                            // Example: a start of 12 seconds gives a seek of 12000 milliseconds.
                            val seek = it * 1000L
                            viewModel.lessonContentController.seekTo(seek.toLong())
                        }
                        // contentId and videoDuration come from args and are null while args is
                        // unset.
                        onCurrentQuestion(
                            question = questionForAction,
                            contentId = viewModel.viewModelFlows.args?.contentId,
                            videoDuration = viewModel.viewModelFlows.args?.videoDuration
                        )
                        viewModel.tryCreateNewQuestion()
                    }

                    else -> Unit
                }
            }
        }
    }
}
