/*
 * Reacts to each quiz screen state by deriving a progress bar state and storing it in
 * flows.resultFlow, then running side effects. These side effects reset elapsed time, mark the
 * result screen as shown, close the explanation, call setBookmarked for the shown question and
 * invalidate a cache entry. The previous resultFlow value feeds the question branch, which carries
 * over its animation and explanation flag. Because of this, the read has to happen before the
 * write near the end.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.countCorrect
import com.prinelix.android.models.lesson.quiz.countSubmitted
import com.prinelix.android.ui.controllers.cacheController.dto.CacheKey
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizProgressBarState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.dto.isResultState
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateCollector(private val viewModel: BaseQuizViewModel<*>) :
    FlowCollector<QuizScreenState>
{
    /**
     * Every state replaces resultFlow, so a state that maps to null removes the bar entirely.
     */
    override suspend fun emit(state: QuizScreenState) {
        val flows = viewModel.flows
        if (flows.currentQuestion() != null) {
            flows.hasExplanationContent()
        }

        val progressBarState: QuizProgressBarState? = when (state) {
            is QuizScreenState.ResultWithContentVisibility -> {
                // Keeps the previous bar only while content is hidden; once content is visible the
                // bar becomes null.
                flows.resultFlow.value.takeIf { !state.isContentVisible() }
            }

            is QuizScreenState.CoreChallengeResult -> {
                flows.resultFlow.value
            }

            is QuizScreenState.CoreChallengeStartScreen -> {
                QuizProgressBarState()
            }

            is QuizScreenState.Question -> {
                // A question gets no bar unless the quiz is submittable and in full content mode.
                if (!flows.isSubmittable || !flows.contentMode().isFullMode()) {
                    null
                } else {
                    val qs = flows.questions ?: emptyArray<IQuestionData>()
                    // At least 1, so the ratio below never divides by zero; a null or empty
                    // question array gives total 1.
                    var total = qs.size.coerceAtLeast(1)
                    // Practice center changes total: 1 without PracticeCenterQuizArgs, the
                    // question count for ReAnswer and TermFixingMistakes, otherwise questionsCount
                    // with a minimum of 1.
                    if (flows.contentMode().isPracticeCenter()) {
                        val ptt = flows.args as? PracticeCenterQuizArgs
                        if (ptt == null) {
                            total = 1
                        } else if (
                            ptt.questionsType != PracticeCenterQuestionsType.ReAnswer &&
                            ptt.questionsType != PracticeCenterQuestionsType.TermFixingMistakes
                        ) {
                            total = ptt.questionsCount.coerceAtLeast(1)
                        }
                    }
                    // ReAnswer counts submitted answers, TermFixingMistakes counts correct ones,
                    // and other practice types add extraQuestionsCount to the correct count.
                    // Fixing-mistakes mode counts correct answers, and every other mode counts
                    // submitted ones.
                    val completed = if (flows.contentMode().isPracticeCenter()) {
                        val ptt = flows.args as? PracticeCenterQuizArgs
                        if (ptt == null) {
                            1
                        } else {
                            when (ptt.questionsType) {
                                PracticeCenterQuestionsType.ReAnswer -> qs.countSubmitted()
                                PracticeCenterQuestionsType.TermFixingMistakes -> qs.countCorrect()
                                else -> qs.countCorrect() +
                                    ((flows.args as? PracticeCenterQuizArgs)?.extraQuestionsCount ?: 0)
                            }
                        }
                    } else if (flows.contentMode().isFixingMistakes()) {
                        qs.countCorrect()
                    } else {
                        qs.countSubmitted()
                    }
                    // Capped at 1: 7 correct plus 4 extra against questionsCount 10 gives 11/10,
                    // shown as 1.
                    val ratio = (completed.toFloat() / total).coerceAtMost(1f)
                    val previous = flows.resultFlow.value
                    if (previous != null) {
                        // A new animation is only set when the previous state had none
                        val animation = if (previous.animation == null) {
                            when (state.question.status) {
                                QuizPassingQuestionStatus.CORRECT ->
                                    QuizProgressBarState.Animation.CORRECT
                                QuizPassingQuestionStatus.INCORRECT ->
                                    QuizProgressBarState.Animation.INCORRECT
                                else ->
                                    QuizProgressBarState.Animation.DEFAULT
                            }
                        } else {
                            // Clearing here means consecutive question states alternate between an
                            // animation and none.
                            null
                        }
                        // questionNumber is the completed count computed above, not the position
                        // of the current question.
                        QuizProgressBarState(
                            progressRatio = ratio,
                            animation = animation,
                            currentExplanationItem = previous.currentExplanationItem,
                            questionStatus = state.question.status,
                            questionNumber = completed,
                        )
                    } else {
                        // With no previous bar, the animation always follows the question status
                        // and the explanation flag starts false.
                        val animation = when (state.question.status) {
                            QuizPassingQuestionStatus.CORRECT ->
                                QuizProgressBarState.Animation.CORRECT
                            QuizPassingQuestionStatus.INCORRECT ->
                                QuizProgressBarState.Animation.INCORRECT
                            else ->
                                QuizProgressBarState.Animation.DEFAULT
                        }
                        QuizProgressBarState(
                            progressRatio = ratio,
                            animation = animation,
                            currentExplanationItem = false,
                            questionStatus = state.question.status,
                            questionNumber = completed,
                        )
                    }
                }
            }

            is QuizScreenState.Skeleton -> {
                // Same condition under which the timer observer keeps the timer visible on a
                // skeleton.
                if (!flows.isTeacher() && flows.contentMode().isFullMode()) {
                    QuizProgressBarState()
                } else {
                    null
                }
            }

            is QuizScreenState.PracticeCenterResult,
            is QuizScreenState.TermFixingMistakesQuizResult,
            QuizScreenState.ExamSimulatorLanding,
            QuizScreenState.ExamSimulatorResult,
            QuizScreenState.ExamSimulatorResultSkeleton -> {
                // These result and exam simulator screens never show the bar.
                null
            }
        }

        // Written only after the branches above have read the previous value.
        flows.resultFlow.value = progressBarState

        if (state is QuizScreenState.Skeleton) {
            // Entering the skeleton resets elapsed time to zero, which restarts the timer text
            // from "00:00".
            flows.elapsedTime.value = 0
        }
        if (state.isResultState()) {
            // Set only on result states; this collector never passes false.
            flows.setResultScreenShown(true)
        }
        when (state) {
            is QuizScreenState.Result,
            is QuizScreenState.VideoPracticeResult,
            is QuizScreenState.CoreChallengeResult,
            is QuizScreenState.CoreChallengeStartScreen -> {
                // Result and core challenge screens always close any open explanation.
                viewModel.closeExplanation()
            }

            is QuizScreenState.Question -> {
                // Each question state calls setBookmarked with false for the question it shows.
                viewModel.bookmarkController.setBookmarked(state.question.question, false)
            }

            else -> {}
        }

        // Runs after every state, whichever branch matched above.
        viewModel.contentController.invalidate(CacheKey.QUIZ_REPORT_PROBLEM)
    }
}
