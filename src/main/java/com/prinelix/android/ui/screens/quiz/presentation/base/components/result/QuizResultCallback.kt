/*
 * Actions of the quiz result screens. rememberResultCallback turns each into a QuizResultUIEvent;
 * emptyListener ignores them all, for previews and screens that show a result without actions.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.result

import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem

interface QuizResultCallback {
    fun onUIShown()

    fun onFixMistakesClicked()

    fun onQuestionSelected(item: QuizQuestionResultItem)

    fun onCloseClicked()

    fun onRepeatClicked()

    fun onStartClicked()

    fun onFinishClicked()

    companion object {
        val emptyListener: QuizResultCallback = object : QuizResultCallback {
            override fun onUIShown() = Unit
            override fun onFixMistakesClicked() = Unit
            override fun onQuestionSelected(item: QuizQuestionResultItem) = Unit
            override fun onCloseClicked() = Unit
            override fun onRepeatClicked() = Unit
            override fun onStartClicked() = Unit
            override fun onFinishClicked() = Unit
        }
    }
}
