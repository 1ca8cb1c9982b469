/*
 * Function object handing every QuizUIEvent unchanged to the held IBaseQuizUICallback's
 * onQuizUIEvent, so that callback can fill a (QuizUIEvent) -> Unit slot.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import com.prinelix.android.ui.screens.quiz.domain.dto.IBaseQuizUICallback
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizUIEvent

internal class QuizInlinedExplanationQuizEventReference31(
    private val callback: IBaseQuizUICallback
) : (QuizUIEvent) -> Unit {
    public override fun invoke(event: QuizUIEvent) {
        callback.onQuizUIEvent(event = event)
    }
}
