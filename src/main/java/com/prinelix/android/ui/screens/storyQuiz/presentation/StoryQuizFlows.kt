/*
 * Holds the story quiz screen's mutable state for the view model. It has a screen state flow that
 * starts at the skeleton state, flags and buffers used while an answer is in flight, and the quiz
 * id and practice-completed flag, which go through the savedState delegate rather than plain
 * fields.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.lesson.quiz.QuizQuestionExplanation
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

@OptIn(InternalCoroutinesApi::class)
class StoryQuizFlows(
    savedStateHandle: SavedStateHandle,
    private val answerFlow: Flow<AnswerPayload>,
) : CommonViewModelFlows<StoryQuizViewState, StoryQuizArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(StoryQuizArgs::class)
    var pendingAnswers: ArrayList<AnswerPayload>? = null
    var lastQuizId: String? = null
    /**
     * AnswerSelectedAction sets this to true once canSubmitAnswer lets the answer through.
     */
    var isAnswering = false
    var explanation: QuizQuestionExplanation? = null

    val screenState = MutableStateFlow<StoryQuizScreenState>(StoryQuizScreenState.Quiz.Skeleton)

    var quizId: String? by savedState(null)

    var isPracticeCompleted: Boolean by savedState(false)

    /**
     * The cast throws ClassCastException at construction unless answerFlow really is a
     * FusibleFlow, which is also why the class opts in to InternalCoroutinesApi.
     */
    override val viewState: StoryQuizViewState = StoryQuizViewState(
        state = screenState,
        answerFlow = answerFlow as FusibleFlow<AnswerPayload>
    )
}
