/*
 * Maps each bottom-button callback to exactly one QuizUIEvent and sends it through the supplied
 * onUIEvent. The handler keeps no state and makes no decisions, so which button does what is
 * decided wherever those events are handled.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent
import com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons.QuizButtonsClickListener

/**
 * QuizButtons remembers one instance per composition, so this keeps the onUIEvent captured when it
 * was created.
 */
class QuizButtonsClickHandler(
    private val onUIEvent: (QuizUIEvent) -> Unit
) : QuizButtonsClickListener {
    override fun onExplanationClick() {
        onUIEvent(QuizUIEvent.ExplanationButtonClicked)
    }

    override fun onContinueClick() {
        onUIEvent(QuizUIEvent.ContinueButtonClicked)
    }

    override fun onCommentsClick() {
        onUIEvent(QuizUIEvent.CommentsButtonClicked)
    }

    override fun onSkipQuestionClick() {
        onUIEvent(QuizUIEvent.SkipQuestionButtonClicked)
    }

    override fun onShowOpenQuestionAnswerClick() {
        onUIEvent(QuizUIEvent.ShowOpenQuestionAnswerButtonClicked)
    }

    override fun onFinishClick() {
        onUIEvent(QuizUIEvent.FinishButtonClicked)
    }

    override fun onResultClick() {
        onUIEvent(QuizUIEvent.ResultButtonClicked)
    }
}
