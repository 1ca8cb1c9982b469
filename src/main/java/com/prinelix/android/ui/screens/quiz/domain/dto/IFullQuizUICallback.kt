/*
 * Callback of the full quiz screens: adds the full-quiz events (question picker, timer, result
 * list) and the result screen's events.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultUIEvent

interface IFullQuizUICallback : IBaseQuizUICallback {
    fun onFullQuizEvent(event: FullQuizUIEvent)

    fun onQuizResultUIEvent(event: QuizResultUIEvent)
}
