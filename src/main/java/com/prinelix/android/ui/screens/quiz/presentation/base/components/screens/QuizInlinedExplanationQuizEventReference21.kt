/*
 * Function object that passes each QuizUIEvent straight to the stored IBaseQuizUICallback's
 * onQuizUIEvent, so the callback can fill a (QuizUIEvent) -> Unit slot.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

internal class QuizInlinedExplanationQuizEventReference21(
    private val callback: IBaseQuizUICallback
) : (QuizUIEvent) -> Unit {
    public override fun invoke(event: QuizUIEvent) {
        callback.onQuizUIEvent(event = event)
    }
}
