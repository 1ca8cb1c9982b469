/*
 * Holds the mutable flows behind the question-in-video screen and wraps them in a view state built
 * once at construction. Writers update question, state and answerResult directly, and the view
 * state shares those same flow instances. fullscreenFlow, the video's fullscreen flag, comes from
 * the caller.
 */
package com.prinelix.android.ui.dialogs.questionInVideo.presentation

import androidx.lifecycle.SavedStateHandle

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.lesson.video.AnswerInVideo
import com.prinelix.android.models.lesson.video.QuestionInVideo
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoAnalyticData
import com.prinelix.android.ui.dialogs.questionInVideo.domain.dto.QuestionInVideoArgs

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class QuestionInVideoFlows(savedStateHandle: SavedStateHandle, val fullscreenFlow: StateFlow<Boolean>) :
    CommonViewModelFlows<QuestionInVideoViewState, QuestionInVideoArgs>(savedStateHandle) {
    /**
     * A placeholder with empty strings until a real question is written. Its first answer is
     * flagged true and its second false.
     */
    val question = MutableStateFlow<QuestionInVideo>(
        QuestionInVideo("", -1, "", AnswerInVideo("", true), AnswerInVideo("", false), null, null)
    )

    val state = MutableStateFlow(QuestionInVideoState.PENDING)

    /**
     * The states of the two answer buttons; null until they are set from the question.
     */
    val answerResult = MutableStateFlow<AnswerButtonsStates?>(null)

    /**
     * A plain property rather than a flow, so changing it notifies no one.
     */
    var analyticData: QuestionInVideoAnalyticData? = null

    override val argsKey: String = simpleNameOf(QuestionInVideoArgs::class)

    /**
     * Built once from the flow objects above, so any later changes to them show up through it.
     */
    override val viewState: QuestionInVideoViewState = QuestionInVideoViewState(question, answerResult, state, fullscreenFlow)

}
