/*
 * Applies answer submissions to the question list held in QuizFlows and rebuilds the screen state
 * for the question at currentIndex. submitQuestion drives the sequence. applySubmissionResult
 * merges the result through withSubmissionResult and updates the matching result item, the streak
 * delay and the submit flag. Then updateQuestionState picks a builder by question kind and
 * publishes the state. The builders share the light-mode, explanation and answer mapping and
 * differ in help title and extra fields, while haptic and dialog events go out only when the user
 * is notified.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassingQuestion
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.quiz.domain.dto.ExplanationData
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

fun QuizFlows<*>.applySubmissionResult(
    question: IQuestionData?,
    submissionResult: QuestionSubmissionResult?,
    notifyUser: Boolean,
) {
    // A null question makes the whole call a no-op, so no flows, events or lists change.
    val targetQuestion = question ?: return
    // Without a result, the question's existing status is used, so the outcome shown is the last
    // known one.
    val updatedStatus = submissionResult?.status ?: targetQuestion.status
    val isCorrect = updatedStatus == QuizPassingQuestionStatus.CORRECT
    val previousDelay = animationDelayFlow.value
    // The delay counts a streak of correct, notified answers outside mistake fixing: 2 becomes 3
    // on another correct answer, and any other case resets it to 0.
    val newDelay = if (isCorrect && notifyUser && !this.isFixingMistakes()) previousDelay + 1 else 0
    animationDelayFlow.value = newDelay
    if (notifyUser) {
        // Only a correct answer gets the success haptic; every other status, partial included,
        // gets the rigid one.
        events.tryEmit(
            if (updatedStatus == QuizPassingQuestionStatus.CORRECT) {
                OneShotHaptic.Success
            } else {
                OneShotHaptic.Rigid
            },
        )
    }
    if (isGamifiedEnabled && notifyUser) {
        // One of three fixed values is sent: two for correct answers, split on whether the
        // question was used in a past exam, and one for anything else.
        val resId = if (isCorrect) {
            if (targetQuestion.question?.isUsedInPastExam == true) {
                2131951666
            } else {
                2131951665
            }
        } else {
            2131951667
        }
        dialogEvents.tryEmit(resId)
    }
    // The events above are still sent when no question list is loaded; only the list updates are
    // skipped.
    val currentQuestions = questions ?: return
    // A question matches either by its own id or by its nested questionId.
    val questionIndex = currentQuestions.indexOfFirst {
        it.id == targetQuestion.id || it.id == targetQuestion.question?.id
    }
    if (questionIndex == -1) return
    // Without a submission result, the stored entry is replaced by the passed question as it is.
    currentQuestions[questionIndex] = submissionResult?.let {
        withSubmissionResult(targetQuestion, it)
    } ?: targetQuestion
    val currentResultItems = resultItems
    // A result item is rewritten only if one already exists at that index, so initResultItems must
    // have run first; positions are 1-based, so index 4 gives "5".
    if (currentResultItems != null && currentResultItems.getOrNull(questionIndex) != null) {
        val currentQuestion = questions?.getOrNull(questionIndex)
        currentResultItems[questionIndex] = QuizQuestionResultItem(
            questionId = currentQuestion?.id,
            title = (questionIndex + 1).toString(),
            status = currentQuestion?.status,
        )
    }
    // Submitting is enabled only while isQuizFinished reports true, and this is recomputed after
    // every applied result.
    submitEnabledFlow.value = isQuizFinished()
}

/**
 * Returns a copy with the result's status, answers and support phrase. A null mistakeFixed keeps
 * the old value. Any other IQuestionData type comes back unchanged.
 */
fun withSubmissionResult(
    quizPassingQuestion: IQuestionData,
    submissionResult: QuestionSubmissionResult,
): IQuestionData {
    val mistakeFixed = submissionResult.mistakeFixed
    when (quizPassingQuestion) {
        is QuizPassingQuestion -> {
            return quizPassingQuestion.copy(
                status = submissionResult.status,
                answers = submissionResult.answers,
                supportPhrase = submissionResult.supportPhrase,
                mistakeFixed = mistakeFixed ?: quizPassingQuestion.mistakeFixed,
            )
        }

        is QuestionPassingQuestion -> {
            return quizPassingQuestion.copy(
                status = submissionResult.status,
                answers = submissionResult.answers,
                supportPhrase = submissionResult.supportPhrase,
                mistakeFixed = mistakeFixed ?: quizPassingQuestion.mistakeFixed,
            )
        }
    }
    return quizPassingQuestion
}

fun QuizFlows<*>.updateQuestionState(
    cssStyles: String,
    newOpenQuestionState: QuizOpenQuestionState? = null,
    passingRepetitionMode: RandomController? = null,
) {
    // The fill-blank answer is cleared on every refresh, even when the index turns out to be
    // invalid.
    fillBlankAnswer = null
    // A missing list or an out-of-range index leaves the screen state untouched, but
    // updateQuizState still runs.
    questions?.getOrNull(currentIndex)?.let { question ->
        val state = when (question.kind) {
            QuestionType.SingleAnswerQuestion,
            QuestionType.MultipleAnswersQuestion,
                -> buildTextAnswerQuestion(question, cssStyles)

            QuestionType.OpenAiAnswerQuestion -> {
                buildAnswerQuestion(question, cssStyles)
            }

            QuestionType.ComplexAnswerQuestion -> buildBaseQuestion(question, cssStyles)
            QuestionType.OpenAnswerQuestion -> {
                // Any answered status, NOT_ANSWERED included, fixes the question as SUBMITTED;
                // otherwise the caller's state applies, with INSTRUCTION as the default.
                val openQuestionState = if (question.status == QuizPassingQuestionStatus.CORRECT ||
                    question.status == QuizPassingQuestionStatus.INCORRECT ||
                    question.status == QuizPassingQuestionStatus.PARTIALLY ||
                    question.status == QuizPassingQuestionStatus.NOT_ANSWERED
                ) {
                    QuizOpenQuestionState.SUBMITTED
                } else {
                    newOpenQuestionState ?: QuizOpenQuestionState.INSTRUCTION
                }
                QuizScreenState.Question(
                    question = question,
                    isLightMode = isLightMode,
                    explanation = ExplanationData(isExplanationVisible = !isFromInbox),
                    helpTitle = QuizQuestionEntity.buildHelpTitle(openQuestionState),
                    answers = QuizQuestionAnswerEntity.toAnswerItems(question),
                    openQuestionState = openQuestionState,
                    motivatePhrase = question.supportPhrase,
                    cssStyles = cssStyles,
                )
            }

            else -> return@let
        }
        screenState.value = state
    }
    updateQuizState(passingRepetitionMode)
}

/**
 * The help title depends on whether the first answer carries an AI answer. The AI feedback button
 * shows only outside the exam simulator and light mode, before the quiz is finished, and while the
 * question is not submitted.
 */
fun QuizFlows<*>.buildAnswerQuestion(question: IQuestionData, cssStyles: String) =
    QuizScreenState.Question(
        question = question,
        isLightMode = isLightMode,
        explanation = ExplanationData(isExplanationVisible = !isFromInbox),
        helpTitle = QuizScreenState.Question.HelpTitle(
            helpTitleRes = if ((question.answers.getOrNull(0) as? QuizPassingAnswer)?.textAnswer?.aiAnswer == null) {
                R.string.prophet_lack_of_predominance
            } else R.string.question_answer,
            helpTitleIconRes = R.drawable.pen_to_square,
            helpTitleTextColor = Colors.TextAccentCautionHigh,
        ),
        showOpenAiRevealAnswerButton = !contentMode().isExamSimulator() && !isLightMode && !isQuizFinished() &&
            (question.status?.isSubmitted != true),
        answers = QuizQuestionAnswerEntity.toAnswerItems(question),
        motivatePhrase = question.supportPhrase,
        cssStyles = cssStyles,
    )

/**
 * selectedId takes the first selected text answer, so when several answers are selected only one
 * id is reported.
 */
fun QuizFlows<*>.buildTextAnswerQuestion(question: IQuestionData, cssStyles: String) =
    QuizScreenState.Question(
        question = question,
        isLightMode = isLightMode,
        explanation = ExplanationData(isExplanationVisible = !isFromInbox),
        helpTitle = QuizScreenState.Question.HelpTitle(helpTitleRes = R.string.select_one_answer),
        answers = QuizQuestionAnswerEntity.toAnswerItems(question),
        selectedAnswerId = question.answers.filterIsInstance<QuizPassingAnswer>()
            .find { it.textAnswer?.selected == true }
            ?.textAnswer
            ?.id,
        cssStyles = cssStyles,
    )

fun QuizFlows<*>.buildBaseQuestion(question: IQuestionData, cssStyles: String) =
    QuizScreenState.Question(
        question = question,
        isLightMode = isLightMode,
        explanation = ExplanationData(isExplanationVisible = !isFromInbox),
        helpTitle = QuizScreenState.Question.HelpTitle(helpTitleRes = R.string.match_answers),
        answers = QuizQuestionAnswerEntity.toAnswerItems(question),
        motivatePhrase = question.supportPhrase,
        cssStyles = cssStyles,
    )

/**
 * The result must be applied first so that isAllQuestionsSubmitted and the rebuilt state see the
 * new status; the timer is cancelled once every question is submitted.
 */
fun QuizFlows<*>.submitQuestion(
    question: IQuestionData?,
    cssStyles: String,
    randomController: RandomController,
    submissionResult: QuestionSubmissionResult?,
) {
    applySubmissionResult(
        question = question,
        submissionResult = submissionResult,
        notifyUser = true,
    )
    if (isAllQuestionsSubmitted()) {
        timer?.cancel()
    }
    // Passing SUBMITTED makes an open question show as submitted even if its stored status is not
    // yet one of the answered ones.
    updateQuestionState(
        cssStyles = cssStyles,
        newOpenQuestionState = QuizOpenQuestionState.SUBMITTED,
        passingRepetitionMode = randomController,
    )
}
