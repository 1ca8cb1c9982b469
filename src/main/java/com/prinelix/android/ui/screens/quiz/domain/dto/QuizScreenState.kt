/*
 * Models every state the quiz screen can render as one sealed hierarchy, so a screen can branch
 * exhaustively over loading skeletons, the active question, start and landing screens, and the
 * result summaries. Result variants share fields through the IResult, ResultWithContentVisibility
 * and IAnimatedQuizResult interfaces, so code can read the mark, buttons and animation flags
 * without knowing the concrete type. Most variants are immutable data classes whose collections
 * are ImmutableList. Question is the exception: it carries a SnapshotStateList that can change in
 * place. Counts such as questionsCount are derived from the results list when an instance is
 * built.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.practiceCenter.PracticeCenterButtonState
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.models.practiceCenter.PracticeCenterProgressType
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultChartData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultQuestionData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultLessonOrderItemData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ReportSwitcherState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.startScreen.ExamSimulatorStartLandingState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.typeChooser.ExamSimulatorTypeChooserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed interface QuizScreenState {
    /**
     * Full quiz summary with preformatted duration and score strings and a fixedAnswers count. It
     * implements only ResultWithContentVisibility, so code that expects IAnimatedQuizResult cannot
     * take it.
     */
    @Immutable
    data class Result(
        val formattedDuration: String,
        val formattedScore: String,
        override val quizMark: QuizMark,
        val correctAnswersCount: Int,
        val bestStreak: Int,
        val fixedAnswers: Int,
        val quizQuestionResults: ImmutableList<QuizQuestionResultItem>,
        override val isAnimatedAppearance: Boolean,
        override val isContentVisible: Boolean,
        val isStatisticsEqualInSize: Boolean,
        val staticImage: Int,
        val animatedImage: Int,
        val backgroundColor: Colors,
        override val bottomButtons: QuizResultBottomButtons,
        val motivationTextRes: Int,
    ) : QuizScreenState, ResultWithContentVisibility {
        /**
         * Computed once from the results list when the instance is built, so it always matches
         * quizQuestionResults; an empty list gives 0. As a body property it is left out of equals
         * and hashCode, and copy recomputes it from the list passed in.
         */
        val questionsCount: Int = quizQuestionResults.size
    }

    /**
     * Has the same field set as VideoPracticeResult and TermFixingMistakesQuizResult, all reached
     * through IAnimatedQuizResult. Repeating is allowed unless the caller passes canRepeatQuiz =
     * false.
     */
    @Immutable
    data class PopQuizResult(
        override val quizMark: QuizMark,
        override val correctAnswersCount: Int,
        override val bestStreak: Int,
        override val quizQuestionResults: ImmutableList<QuizQuestionResultItem>,
        override val isAnimatedAppearance: Boolean,
        override val isContentVisible: Boolean,
        override val staticImage: Int,
        override val animatedImage: Int,
        override val backgroundColor: Colors,
        override val bottomButtons: QuizResultBottomButtons,
        override val motivationTextRes: Int,
        override val canRepeatQuiz: Boolean = true,
        ) : QuizScreenState, IAnimatedQuizResult {
        override val questionsCount: Int = quizQuestionResults.size
    }

    @Immutable
    data class VideoPracticeResult(
        override val quizMark: QuizMark,
        override val correctAnswersCount: Int,
        override val bestStreak: Int,
        override val quizQuestionResults: ImmutableList<QuizQuestionResultItem>,
        override val isAnimatedAppearance: Boolean,
        override val isContentVisible: Boolean,
        override val staticImage: Int,
        override val animatedImage: Int,
        override val backgroundColor: Colors,
        override val bottomButtons: QuizResultBottomButtons,
        override val motivationTextRes: Int,
        override val canRepeatQuiz: Boolean = true,
    ) : QuizScreenState, IAnimatedQuizResult {
        override val questionsCount: Int = quizQuestionResults.size
    }

    @Immutable
    class CoreChallengeResult : QuizScreenState, IResult {
        override val quizMark: QuizMark
            get() = TODO("Not yet implemented")
        override val isAnimatedAppearance: Boolean
            get() = TODO("Not yet implemented")
        override val bottomButtons: QuizResultBottomButtons
            get() = TODO("Not yet implemented")


    }

    /**
     * Differs from the other animated results only in that canRepeatQuiz has no default, so every
     * construction must set it explicitly.
     */
    @Immutable
    data class TermFixingMistakesQuizResult(
        override val quizMark: QuizMark,
        override val correctAnswersCount: Int,
        override val bestStreak: Int,
        override val quizQuestionResults: ImmutableList<QuizQuestionResultItem>,
        override val isAnimatedAppearance: Boolean,
        override val isContentVisible: Boolean,
        override val staticImage: Int,
        override val animatedImage: Int,
        override val backgroundColor: Colors,
        override val bottomButtons: QuizResultBottomButtons,
        override val motivationTextRes: Int,
        override val canRepeatQuiz: Boolean,
    ) : QuizScreenState, IAnimatedQuizResult {
        override val questionsCount: Int = quizQuestionResults.size
    }

    /**
     * The minimum every result exposes: the mark, whether appearance is animated, and which bottom
     * buttons to show.
     */
    interface IResult {
        val quizMark: QuizMark
        val isAnimatedAppearance: Boolean
        val bottomButtons: QuizResultBottomButtons
    }

    /**
     * Adds isContentVisible alongside isAnimatedAppearance, so a result reports whether its
     * content is shown separately from whether it animates in.
     */
    interface ResultWithContentVisibility : IResult {
        val isContentVisible: Boolean
    }

    /**
     * answers is nullable, so a missing answer list is distinct from an empty one. The default
     * contentQuestions list is created fresh for each instance, but copy() passes the same mutable
     * list to the new instance rather than duplicating it. Because of this, changes to that list
     * are seen by both states, and equality compares its current contents.
     */
    @Immutable
    data class Question(
        val question: IQuestionData,
        val isLightMode: Boolean,

        val explanation: ExplanationData,
        val helpTitle: HelpTitle = HelpTitle(),

        val answers: ImmutableList<QuizQuestionAnswerItem>?,
        val selectedAnswerId: String? = null,
        val openQuestionState: QuizOpenQuestionState = QuizOpenQuestionState.INSTRUCTION,
        val motivatePhrase: String? = null,

        val cssStyles: String,
        val contentQuestions: SnapshotStateList<QuestionListItemDto> = mutableStateListOf(),
        val showOpenAiRevealAnswerButton: Boolean = false
    ) : QuizScreenState {

        /**
         * Recomputed on every read, with checks in priority order. A question that is from a past
         * exam, core and of difficulty 3 gets FROM_PAST_EXAM. A null quizQuestion fails every ==
         * true comparison and yields null, meaning no pill.
         */
        val questionPill: QuestionPillEnum?
            get() {
                val quizQuestion = question.question
                return when {
                    quizQuestion?.isUsedInPastExam == true -> QuestionPillEnum.FROM_PAST_EXAM
                    quizQuestion?.isCore == true -> QuestionPillEnum.CORE
                    // Only a difficulty of exactly 3 maps to HARD; any other value falls through
                    // to null.
                    quizQuestion?.difficulty == 3 -> QuestionPillEnum.HARD
                    else -> null
                }
            }

        /**
         * The annotations mark which ints are string and drawable resource ids; the defaults are
         * used when a Question is built without its own help title.
         */
        data class HelpTitle(
            val helpTitleTextColor: Colors = Colors.TextBasicTertiary,
            @param:StringRes val helpTitleRes: Int = 2132017627,
            @param:DrawableRes val helpTitleIconRes: Int = 0,
        )
    }

    /**
     * Loading placeholder whose item lists are built once per instance from the pagination flag.
     */
    data class Skeleton(
        val hasPaginationBlock: Boolean,
    ) : QuizScreenState {
        val paginationSkeletonItems = buildList {
            // With pagination the list has 11 items indexed 0 to 10, otherwise it is empty; each
            // item receives its own position.
            repeat(if (hasPaginationBlock) 11 else 0) { add(PaginationSkeletonItem(it)) }
        }.toImmutableList()
        /**
         * There are always four answer placeholders, indexed 0 to 3, whatever the pagination flag
         * says.
         */
        val answerSkeletonItems = buildList { repeat(4) { add(AnswerSkeletonItem(it)) } }.toImmutableList()
    }

    /**
     * Adds the statistics, images, motivation text and repeat flag that the animated result
     * layouts read. Every implementer shown here derives questionsCount from quizQuestionResults.
     */
    interface IAnimatedQuizResult : ResultWithContentVisibility {
        val questionsCount: Int
        val correctAnswersCount: Int
        val bestStreak: Int

        val quizQuestionResults: ImmutableList<QuizQuestionResultItem>
        val motivationTextRes: Int
        val staticImage: Int
        val animatedImage: Int
        val backgroundColor: Colors
        val canRepeatQuiz: Boolean
    }

    /**
     * A single data-less instance, so every occurrence of this state compares equal and carries
     * nothing to recompose on.
     */
    @Immutable
    object ExamSimulatorResultSkeleton : QuizScreenState

    /**
     * Holds the exam simulator report: score, answer counts, chart, the per-question list with its
     * filter, and per-lesson stats. The initialFirstVisibleItem fields carry a starting scroll
     * position for the result list.
     */
    @Immutable
    data class ExamSimulatorResult(
        val formattedDuration: String?,
        val scorePercent: Int,
        @param:StringRes val scorePhrase: Int,
        val correctAnswersCount: Int,
        val incorrectAnswersCount: Int,
        val chartInfo: ExamSimResultChartData,
        val reportSwitchesState: ReportSwitcherState,
        val examOrderQuestionsList: List<ExamSimResultQuestionData>,
        val examOrderQuestionFilterState: ExamOrderFilterState,
        val isExamOrderMistakesFilterEnabled: Boolean,
        val lessonReportItemsList: List<ExamSimulatorResultLessonOrderItemData>,
        val bundleBannerName: String?,
        val initialFirstVisibleItemIndex: Int,
        val initialFirstVisibleItemScrollOffset: Int,
        val examSimulatorTypeChooserState: ExamSimulatorTypeChooserState?,
        val showRepeatButton: Boolean,
    ) : QuizScreenState

    /**
     * Progress is given as answeredQuestions out of totalQuestions, for example 3 of 10, together
     * with the screen type and button state.
     */
    @Immutable
    data class CoreChallengeStartScreen(
        val totalQuestions: Int,
        val answeredQuestions: Int,
        val lessonName: String,
        val screenType: PracticeCenterProgressType,
        val buttonState: PracticeCenterButtonState,
    ) : QuizScreenState

    /**
     * Wraps only the level reached in the practice center.
     */
    @Immutable
    data class PracticeCenterResult(
        val achievedLevel: PracticeCenterLevel,
    ) : QuizScreenState

    /**
     * Wraps the landing screen's state so it can travel through the same sealed type as the other
     * screens.
     */
    @Immutable
    data class ExamSimulatorLanding(
        val data: ExamSimulatorStartLandingState,
    ) : QuizScreenState
}
