/*
 * Taps on the quiz bottom buttons. QuizButtonsClickHandler turns each into one QuizUIEvent;
 * EMPTY ignores them, for previews.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.bottomButtons

/**
 * None of the methods takes an argument, so an implementation must already hold any state it needs
 * to react to a tap.
 */
interface QuizButtonsClickListener {
    fun onExplanationClick()

    fun onContinueClick()

    fun onCommentsClick()

    fun onSkipQuestionClick()

    fun onShowOpenQuestionAnswerClick()

    fun onFinishClick()

    fun onResultClick()

    companion object {
        // The object is built on first read; by lazy is synchronized by default, so every caller
        // gets the same no-op instance.
        val EMPTY: QuizButtonsClickListener by lazy {
            object : QuizButtonsClickListener {
                override fun onExplanationClick() = Unit
                override fun onContinueClick() = Unit
                override fun onCommentsClick() = Unit
                override fun onSkipQuestionClick() = Unit
                override fun onShowOpenQuestionAnswerClick() = Unit
                override fun onFinishClick() = Unit
                override fun onResultClick() = Unit
            }
        }
    }
}
