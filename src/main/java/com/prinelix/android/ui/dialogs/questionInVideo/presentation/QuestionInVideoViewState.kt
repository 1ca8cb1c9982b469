/*
 * Groups the read-only question, answer-button, state and feedback (the video's fullscreen flag)
 * flows that the dialog UI observes, plus two mutable selection fields.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.lesson.video.QuestionInVideo
import kotlinx.coroutines.flow.StateFlow

class QuestionInVideoViewState(
    val questionFlow: StateFlow<QuestionInVideo?>,
    val answersFlow: StateFlow<AnswerButtonsStates?>,
    val statesFlow: StateFlow<QuestionInVideoState>,
    val feedbackFlow: StateFlow<Boolean>
) : CommonViewState() {
    var selectedIndex: Int? = null
    var isAnswered: Boolean = false
}
