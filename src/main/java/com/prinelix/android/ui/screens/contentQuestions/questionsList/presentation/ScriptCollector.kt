/*
 * Reacts to each script signal by taking the pending script from the questions controller and
 * running it on the content question controller. A new question on the lesson page and an edited
 * copy both end by calling tryCreateNewQuestion. Other actions and a null script do nothing.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import kotlinx.coroutines.flow.FlowCollector

internal class ScriptCollector(
    private val viewModel: QuestionsViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // The emitted Unit carries no data, so the script to run is pulled from the controller on
        // each signal.
        viewModel.questionsController.consumeButtonScript()?.let { script ->
            with(viewModel.contentQuestionController) {
                when (script.action) {
                    QuestionButtonScript.Action.ADD_NEW_ON_LESSON_PAGE -> {
                        reload().also {
                            viewModel.tryCreateNewQuestion()
                        }
                    }

                    QuestionButtonScript.Action.EDIT_COPY_ON_LESSON_PAGE -> {
                        val questionForAction = script.questionForAction
                        // Seek the lesson video to the question's start (seconds to milliseconds).
                        questionForAction?.videoStartSeconds?.let {
                            // Example: a start of 12 seconds gives a seek of 12000 milliseconds.
                            val seek = it * 1000L
                            viewModel.lessonContentController.rewindVideo(seek)
                        }
                        // contentId and videoDuration come from args and are null while args is
                        // unset.
                        openLinkedContent(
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
