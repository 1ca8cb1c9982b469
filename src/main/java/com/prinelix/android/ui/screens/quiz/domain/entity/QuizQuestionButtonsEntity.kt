/*
 * Decides what the quiz screen shows after a state change: a reaction panel, a celebration
 * animation, or a pair of bottom buttons. Everything is read from and written to the shared
 * QuizFlows holders. onAnswerSubmitted briefly locks both buttons and then unlocks one of them.
 * updateQuizState runs in a fixed order: it picks a QuizReaction into hintFlow, then may set an
 * in-row or Rive animation, and builds buttonsState only when no reaction was chosen. The private
 * helpers (createReaction, createButtonsState, the text and title helpers, and the last-question
 * and unanswered checks) all derive their answers from the same QuizFlows fields.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.Text
import com.prinelix.android.models.lesson.quiz.QuestionType
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.countCorrect
import com.prinelix.android.models.lesson.quiz.countSubmitted
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.quiz.domain.dto.Button
import com.prinelix.android.ui.screens.quiz.domain.dto.IReactionWithAnimatableButton
import com.prinelix.android.ui.screens.quiz.domain.dto.InRowAnimation
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizOpenQuestionState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonType
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionButtonsState
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizReaction
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizRiveAnimation
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs

import kotlinx.coroutines.delay

/**
 * Suspends for 300 ms, so it must be called from a coroutine; during that time both buttons are
 * disabled. After the delay it rereads buttonsState instead of reusing the copy, so any state
 * written in between (for example by updateQuizState) is kept and only isEnabled is changed.
 * With UX explanations the first button is unlocked, otherwise the second; this matches
 * createButtonsState, which puts the CHECK/SUBMIT button first only in UX-explanations mode.
 */
internal suspend fun onAnswerSubmitted(quizFlows: QuizFlows<*>) {
    val state = quizFlows.buttonsState.value
    state.copy(
            firstButton = state.firstButton.copy(isEnabled = false),
            secondButton = state.secondButton.copy(isEnabled = false)
    )
            .also { quizFlows.buttonsState.value = it }
    delay(300)
    val currentState = quizFlows.buttonsState.value
    quizFlows.buttonsState.value = if (quizFlows.isUxExplanationsEnabled()) {
        currentState.copy(firstButton = currentState.firstButton.copy(isEnabled = true))
    } else {
        currentState.copy(secondButton = currentState.secondButton.copy(isEnabled = true))
    }
}

/**
 * randomController may be null; then no trophy animation can be chosen, and shouldAnimateButton
 * receives null when building reactions.
 */
internal fun QuizFlows<*>.updateQuizState(randomController: RandomController?) {
    val newHint: QuizReaction? =
            when {
                // The branches are tried top to bottom, so the review modes win over the
                // light-mode and finished checks below. In these three review modes, UX
                // explanations yield no reaction, which lets the button-building step at the end
                // run instead.
                contentMode() == QuizContentMode.PRACTICE_CENTER_REVIEW -> {
                    if (isUxExplanationsEnabled()) {
                        null
                    } else {
                        createReaction(this, randomController)
                    }
                }
                contentMode() == QuizContentMode.POP_QUIZ_REVIEW -> {
                    if (isUxExplanationsEnabled()) {
                        null
                    } else {
                        createReaction(this, randomController)
                    }
                }
                contentMode() == QuizContentMode.TERM_FIXING_MISTAKES_REVIEW -> {
                    if (isUxExplanationsEnabled()) {
                        null
                    } else {
                        createReaction(this, randomController)
                    }
                }
                contentMode() == QuizContentMode.EXAM_SIMULATOR_REVIEW -> {
                    val result = isCurrentCorrect
                    // Both flags compare ids: previous is off on the first question and next is
                    // off on the last one.
                    QuizReaction.ExamSimulatorReview(
                            isPreviousEnabled = questions?.firstOrNull()?.id != questionData()?.id,
                            isNextEnabled = !isLastQuestion(this),
                            isCorrect = result,
                            supportPhrase = getQuestionText(this),
                            hasExplanation = hasExplanation()
                    )
                }
                // Light mode always hides the reaction. So does a finished quiz, unless
                // isFixingMistakes() is set.
                isLightMode ||
                        (isQuizFinished() && !isFixingMistakes()) -> {
                    null
                }
                // Open question answer
                currentQuestion()?.openQuestionState ==
                        QuizOpenQuestionState.ANSWER -> {
                    QuizReaction.OpenQuestionAnswer
                }
                // Answer submitted
                currentQuestion()?.openQuestionState ==
                        QuizOpenQuestionState.SUBMITTED -> {
                    createReaction(this, randomController)
                }
                // A regular question gets a reaction only once its status is submitted; before
                // that the result is null and the button bar is built below.
                questionData()?.status?.isSubmitted == true -> {
                    createReaction(this, randomController)
                }
                else -> {
                    null
                }
            }
    // hintFlow is written before the animation step because that step reads hintFlow.value back to
    // check isAnimatable.
    hintFlow.value = newHint
    when {
        // If no InRowAnimation level has exactly this streak count, questionNavigationState is set to null,
        // clearing any earlier animation.
        hasMatchingLevel() -> {
            // animationDelayFlow holds the number of correct answers in a row
            val correctAnswersInRow = animationDelayFlow.value
            val level =
                    InRowAnimation.Level.entries.find { it.correctAnswersInRow == correctAnswersInRow }
            questionNavigationState.value = level?.let { InRowAnimation(it) }
        }
        (hintFlow.value as? IReactionWithAnimatableButton)?.isAnimating == true ||
                !isGamifiedEnabled ||
                !isFromPastExam() ||
                !isSubmittable ||
                !isCurrentCorrect -> {
            // This branch is entered when the reaction has an animatable button or any of the four
            // flags fails. The inner check then requires gamified, submittable and correct, and
            // not from a past exam. Only then is the trophy written to questionNavigationState, gated by
            // shouldTrigger(0.2f).
            if (isGamifiedEnabled &&
                            isSubmittable &&
                            isCurrentCorrect &&
                            !isFromPastExam()
            ) {
                randomController?.let {
                    if (it.shouldTrigger(0.2f)) {
                        questionNavigationState.value = QuizRiveAnimation(R.raw.trophy)
                    }
                }
            }
        }
        else -> {
            // Reached only when the reaction is not animatable and gamified, from-past-exam,
            // submittable and correct all hold. This animation goes to checkParam, not
            // questionNavigationState.
            QuizRiveAnimation(R.raw.correct_answer).also { checkParam.value = it }
        }
    }
    // While a reaction is shown, buttonsState is left as it was, so the buttons are rebuilt only
    // when hintFlow is null.
    if (hintFlow.value != null) {
        return
    }
    when {
                // Bookmarks with neither UX explanations nor an available explanation match no bookmark
                // branch and fall through to the inbox, finished and default branches.
                contentMode().isBookmarks() && isUxExplanationsEnabled() ->
                        QuizQuestionButtonsState(QuizQuestionButtonsState.defaultButton)
                contentMode().isBookmarks() && isExplanationAvailable() ->
                        QuizQuestionButtonsState.createTwoButtons(
                                QuizQuestionButtonType.EXPLAIN,
                                QuizQuestionButtonType.NONE
                        )
                isFromInbox -> {
                    when {
                        // In the inbox, EXPLAIN is offered only when the question has an
                        // explanation and it is available; otherwise Q_AND_A stands alone.
                        questionData()?.question?.explanation != null &&
                                isExplanationAvailable() ->
                                QuizQuestionButtonsState.createTwoButtons(
                                        QuizQuestionButtonType.EXPLAIN,
                                        QuizQuestionButtonType.Q_AND_A
                                )
                        else ->
                                QuizQuestionButtonsState.createTwoButtons(
                                        QuizQuestionButtonType.Q_AND_A,
                                        QuizQuestionButtonType.NONE
                                )
                    }
                }
                isQuizFinished() -> {
                    val state =
                        when {
                            // Example: in a finished quiz viewing question 3 of 5, neither
                            // last-question branch matches, so the action is NEXT. On question 5
                            // it is FINISH for isTeacher() and RESULTS otherwise.
                            isTeacher() && isLastQuestion(this) ->
                                    QuizQuestionButtonType.FINISH
                            isLastQuestion(this) -> QuizQuestionButtonType.RESULTS
                            else -> QuizQuestionButtonType.NEXT
                        }
                    when {
                        // With an available explanation and without UX explanations, the action sits in the
                        // second slot next to EXPLAIN. Otherwise it is a single first button, and
                        // isEqualPair is true only when UX explanations are off.
                        isExplanationAvailable() && !isUxExplanationsEnabled() ->
                                QuizQuestionButtonsState.createTwoButtons(
                                        QuizQuestionButtonType.EXPLAIN,
                                        state
                                )
                        else ->
                                QuizQuestionButtonsState(
                                        firstButton = Button(type = state),
                                        isEqualPair = !isUxExplanationsEnabled()
                                )
                    }
                }
                else -> {
                    // Open-answer questions in the SUBMITTED, ANSWER or INSTRUCTION state get
                    // SHOW_ANSWER paired with SKIP or NONE. The order is swapped by UX
                    // explanations, just as in createButtonsState. Other open-question states and
                    // all other kinds use createButtonsState.
                    if (questionData()?.kind == QuestionType.OpenAnswerQuestion) {
                        when {
                            currentQuestion()?.openQuestionState ==
                                    QuizOpenQuestionState.SUBMITTED ||
                                    currentQuestion()?.openQuestionState ==
                                            QuizOpenQuestionState.ANSWER ||
                                    currentQuestion()?.openQuestionState ==
                                            QuizOpenQuestionState.INSTRUCTION -> {
                                when {
                                    isUxExplanationsEnabled() ->
                                            QuizQuestionButtonsState(
                                                    firstButton = Button(QuizQuestionButtonType.SHOW_ANSWER),
                                                    secondButton =
                                                            Button(
                                                                    if (hasUnansweredQuestion(
                                                                                    this
                                                                            )
                                                                    )
                                                                            QuizQuestionButtonType
                                                                                    .SKIP
                                                                    else
                                                                            QuizQuestionButtonType
                                                                                    .NONE
                                                            ),
                                                    isEqualPair = false
                                            )
                                    else ->
                                            QuizQuestionButtonsState.createTwoButtons(
                                                    if (hasUnansweredQuestion(this))
                                                            QuizQuestionButtonType.SKIP
                                                    else QuizQuestionButtonType.NONE,
                                                    QuizQuestionButtonType.SHOW_ANSWER
                                            )
                                }
                            }
                            else -> {
                                createButtonsState(this)
                            }
                        }
                    } else {
                        createButtonsState(this)
                    }
                }
            }.also { buttonsState.value = it }
}

/**
 * Builds the SKIP/NONE plus CHECK/SUBMIT pair, with `answered` passed as the second Button
 * argument. `answered` is false when there is no current question. For complex questions every
 * answer needs non-blank text; a missing text counts as blank, and an empty answers list gives
 * true. For OpenAI questions only the answer with the fixed text-answer id is checked, and a
 * missing one gives false. All other kinds only need a selectedAnswerId.
 */
private fun createButtonsState(quizFlows: QuizFlows<*>): QuizQuestionButtonsState {
    val question = quizFlows.currentQuestion()?.question
    val answered =
        when {
            question == null -> {
                false
            }
            question.kind == QuestionType.ComplexAnswerQuestion -> {
                question.answers.filterIsInstance<QuizPassingAnswer>()
                        .all { (it.complexTextAnswer?.text ?: "").isNotBlank() }
            }
            question.kind == QuestionType.OpenAiAnswerQuestion -> {
                question.answers.filterIsInstance<QuizPassingAnswer>()
                        .find { it.textAnswer?.id == "OPEN_AI_USER_TEXT_ANSWER_ID" }
                        ?.textAnswer
                        ?.text
                        .let { it?.isNotBlank() == true }
            }
            else -> {
                quizFlows.currentQuestion()?.selectedAnswerId != null
            }
        }
    // SKIP is offered only while some other question is still unanswered; see
    // hasUnansweredQuestion.
    val firstButtonType =
            if (hasUnansweredQuestion(quizFlows)) {
                QuizQuestionButtonType.SKIP
            } else {
                QuizQuestionButtonType.NONE
            }
    val firstButton = Button(firstButtonType)
    val secondButtonType =
            when {
                // Both exam-simulator modes use SUBMIT; every other mode uses CHECK.
                quizFlows.contentMode() == QuizContentMode.EXAM_SIMULATOR ||
                        quizFlows.contentMode() == QuizContentMode.EXAM_SIMULATOR_REVIEW -> {
                    QuizQuestionButtonType.SUBMIT
                }
                else -> {
                    QuizQuestionButtonType.CHECK
                }
            }
    val secondButton = Button(secondButtonType, answered)

    // UX explanations put the action button first and mark the pair unequal. Otherwise SKIP/NONE
    // comes first and the pair is equal. onAnswerSubmitted relies on this order when it unlocks a
    // button.
    return if (quizFlows.isUxExplanationsEnabled()) {
        QuizQuestionButtonsState(firstButton = secondButton, secondButton = firstButton, isEqualPair = false)
    } else {
        QuizQuestionButtonsState(firstButton = firstButton, secondButton = secondButton, isEqualPair = true)
    }
}

/**
 * Prefers the answer text stored on the current data, shown as a raw string. Only when that is
 * null does it fall back to the correct or incorrect string resource chosen by isCurrentCorrect.
 */
private fun getQuestionText(quizFlows: QuizFlows<*>): Text =
        quizFlows.questionData()?.supportPhrase?.let { Text.Str(it) }
                ?: Text.Res(
                        if (quizFlows.isCurrentCorrect) R.string.quiz_correct
                        else R.string.quiz_incorrect
                )

/**
 * Always false in isFixingMistakes(). A null question list gives true. Otherwise it looks for
 * another question, excluding the current id, whose status is null or NOT_ANSWERED. Example: with
 * three questions, current #2, and #3 NOT_ANSWERED, the result is true, so SKIP is shown.
 */
private fun hasUnansweredQuestion(quizFlows: QuizFlows<*>): Boolean {
    return !quizFlows.isFixingMistakes() &&
            quizFlows.questions?.any {
                (it?.status == null ||
                        it.status == QuizPassingQuestionStatus.NOT_ANSWERED) &&
                        it.id != quizFlows.questionData()?.id
            }
                    ?: true
}

/**
 * Chooses the button title for a submitted reaction: quiz_submit when the computed flag is true,
 * quiz_finished when it is false. Practice-center review short-circuits to its own string. The
 * isPracticeCenter check comes before isFixingMistakes, so a mode that has both uses
 * canProceedInPracticeCenter. all() on an empty or null question list is true, so such lists yield
 * quiz_submit in the last two branches.
 */
private fun getResultTitleRes(quizFlows: QuizFlows<*>): Int {
    if (quizFlows.contentMode() == QuizContentMode.PRACTICE_CENTER_REVIEW) {
        return R.string.practice_center_review_next
    }
    val isQuizFinished =
            when {
                quizFlows.contentMode() == QuizContentMode.POP_QUIZ_REVIEW -> {
                    isLastQuestion(quizFlows)
                }
                quizFlows.contentMode() == QuizContentMode.TERM_FIXING_MISTAKES_REVIEW -> {
                    isLastQuestion(quizFlows)
                }
                quizFlows.contentMode().isPracticeCenter() -> {
                    quizFlows.canProceedInPracticeCenter()
                }
                quizFlows.contentMode().isFixingMistakes() -> {
                    (quizFlows.questions ?: emptyArray()).all {
                        it.status?.isCorrect == true
                    }
                }
                else -> {
                    (quizFlows.questions ?: emptyArray()).all {
                        it.status != null && it.status != QuizPassingQuestionStatus.NOT_ANSWERED
                    }
                }
            }
    return if (isQuizFinished) R.string.quiz_submit else R.string.quiz_finished
}

/**
 * Picks one of four reaction types from two switches: UX explanations and SEPARATE_QUESTION mode.
 * Only the non-separate variants carry a button title from getResultTitleRes. With explanations
 * off, Submitted takes hasExplanation from isExplanationAvailable(), and the separate variant carries no
 * explanation flag at all. isAnimating always comes from shouldShowAnimation with the
 * given randomController.
 */
private fun createReaction(quizFlows: QuizFlows<*>, randomController: RandomController?): QuizReaction =
        if (quizFlows.isUxExplanationsEnabled()) {
            if (quizFlows.contentMode() == QuizContentMode.SEPARATE_QUESTION) {
                val result = quizFlows.isCurrentCorrect
                val questionText = getQuestionText(quizFlows)
                val hasExplanation = quizFlows.hasExplanation()
                val isUsingAnimatableButton = quizFlows.isGamifiedEnabled
                val isMoveNextAvailable = quizFlows.shouldShowAnimation(randomController)
                QuizReaction.SeparateQuestionSubmitted(
                        isCorrect = result,
                        supportPhrase = questionText,
                        hasExplanation = hasExplanation,
                        isAnimating = isMoveNextAvailable,
                        isUsingAnimatableButton = isUsingAnimatableButton
                )
            } else {
                val buttonId = getResultTitleRes(quizFlows)
                val result = quizFlows.isCurrentCorrect
                val questionText = getQuestionText(quizFlows)
                val hasExplanation = quizFlows.hasExplanation()
                val isUsingAnimatableButton = quizFlows.isGamifiedEnabled
                val isMoveNextAvailable = quizFlows.shouldShowAnimation(randomController)
                QuizReaction.Submitted(
                        isCorrect = result,
                        buttonTextRes = buttonId,
                        supportPhrase = questionText,
                        hasExplanation = hasExplanation,
                        isAnimating = isMoveNextAvailable,
                        isUsingAnimatableButton = isUsingAnimatableButton
                )
            }
        } else {
            if (quizFlows.contentMode() == QuizContentMode.SEPARATE_QUESTION) {
                val result = quizFlows.isCurrentCorrect
                val questionText = getQuestionText(quizFlows)
                val isUsingAnimatableButton = quizFlows.isGamifiedEnabled
                val isMoveNextAvailable = quizFlows.shouldShowAnimation(randomController)
                QuizReaction.SeparateQuestionSubmittedOld(
                        isCorrect = result,
                        supportPhrase = questionText,
                        isAnimating = isMoveNextAvailable,
                        isUsingAnimatableButton = isUsingAnimatableButton
                )
            } else {
                val buttonId = getResultTitleRes(quizFlows)
                val result = quizFlows.isCurrentCorrect
                val questionText = getQuestionText(quizFlows)
                val hasExplanation = quizFlows.isExplanationAvailable()
                val isUsingAnimatableButton = quizFlows.isGamifiedEnabled
                val isMoveNextAvailable = quizFlows.shouldShowAnimation(randomController)
                QuizReaction.Submitted(
                        isCorrect = result,
                        buttonTextRes = buttonId,
                        supportPhrase = questionText,
                        hasExplanation = hasExplanation,
                        isAnimating = isMoveNextAvailable,
                        isUsingAnimatableButton = isUsingAnimatableButton
                )
            }
        }

/**
 * Any args that are not PracticeCenterQuizArgs give true. The limit is the question count, never
 * below 1. done counts submitted answers for ReAnswer, and correct answers plus
 * args.extraQuestionsCount for other types. Example outside the practice
 * center: 5 questions, 3 correct, offset 2 gives 5 ≥ 5, so the result is true unless the level is
 * Legend.
 */
internal fun QuizFlows<*>.canProceedInPracticeCenter(): Boolean {
    val args = this.args as? PracticeCenterQuizArgs ?: return true
    val questions = this.questions ?: emptyArray()
    // Only used outside the practice center, where it is the question count.
    val limit = questions.size.coerceAtLeast(1)
    val done =
            when (args.questionsType) {
                PracticeCenterQuestionsType.ReAnswer -> {
                    questions.countSubmitted()
                }
                else -> {
                    questions.countCorrect() + args.extraQuestionsCount
                }
            }
    val canMoveUpDifficulties = done >= limit
    val level = args.level
    // In the practice center the result ignores done and limit. It needs practiceCenterLevel to be
    // non-null and different from args.level, and args.level must not be Legend.
    return if (isPracticeCenter()) {
        practiceCenterLevel != null &&
                level != practiceCenterLevel &&
                level != PracticeCenterLevel.Legend
    } else {
        canMoveUpDifficulties && level != PracticeCenterLevel.Legend
    }
}

/**
 * Compares ids only, so an earlier question that shares the last question's id also counts as
 * last. When both the question list and questionData() are null, both sides are null and the result
 * is true.
 */
private fun isLastQuestion(quizFlows: QuizFlows<*>): Boolean {
    return quizFlows.questions?.lastOrNull()?.id == quizFlows.questionData()?.id
}
