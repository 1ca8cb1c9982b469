/*
 * Holds the story quiz screen's mutable state for the view model. It has a screen state flow that
 * starts at the skeleton state, the questions of the running attempt (replaced by each answer's
 * result), the answering flag, the open explanation and the CSS styles of the question texts. The
 * quiz id and the practice-completed flag go through the saved state rather than plain fields.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.savedState
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizQuestionExplanation
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizArgs
import com.prinelix.android.ui.screens.storyQuiz.domain.dto.StoryQuizScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

class StoryQuizFlows(
    savedStateHandle: SavedStateHandle,
    playerCommand: SharedFlow<VideoPlayerCommand>,
) : CommonViewModelFlows<StoryQuizViewState, StoryQuizArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(StoryQuizArgs::class)
    var pendingAnswers: ArrayList<QuizPassingQuestion>? = null
    var cssStyles: String? = null
    /**
     * Set while an answer or a skip is in flight; showing the next question clears it.
     */
    var isAnswering = false
    var explanation: QuizQuestionExplanation? = null

    val screenState = MutableStateFlow<StoryQuizScreenState>(StoryQuizScreenState.Quiz.Skeleton)

    var quizId: String? by savedStateHandle.savedState(null, null)

    var practiceCompleted: Boolean by savedStateHandle.savedState(null, false)

    override val viewState: StoryQuizViewState = StoryQuizViewState(
        state = screenState,
        playerCommand = playerCommand
    )
}
