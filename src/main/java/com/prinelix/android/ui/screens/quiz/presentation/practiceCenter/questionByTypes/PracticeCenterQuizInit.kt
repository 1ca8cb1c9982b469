/*
 * Loads the questions for a practice-center quiz and sets up the screen for the requested practice
 * type. The extension shows a skeleton and fetches questions through one of three interactors. It
 * then filters the shared list by question status and hands the result to a setup path for that
 * type. Most paths pass the list through rotateFromQuestion with the selected id, set the content
 * mode, and run the data, timer and tracking updates inside a launched coroutine. An empty result
 * either restarts with another question type or cancels the quiz.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ext.dto.hasCorrectAnswer
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizLiteEntity
import com.prinelix.android.ui.screens.quiz.domain.entity.practiceCenter.PracticeCenterQuestionsEntity
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.CoreChallenge
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.Mistake
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.PopQuiz
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.ReAnswer
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.ReviewAnswered
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.TermFixingMistakes
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType.Unanswered

internal suspend fun PracticeCenterQuizViewModel.initPracticeCenterQuizAsync() {
    // Without args the function does nothing at all, not even the skeleton, so the screen keeps
    // its previous state.
    val args = flows.args ?: return

    val screenState = flows
    // The skeleton is set before the suspending fetch so a loading layout is visible while the
    // questions load.
    screenState.screenState.value = screenState.skeletonState()

    // Mistake and CoreChallenge use dedicated fetches whose results are kept unfiltered. Every
    // other type shares reloadInteractor's list and is narrowed by the filter below. A null from
    // any fetch becomes an empty list through orEmpty and ends in the final else branch.
    val questions = when (args.questionsType) {
        Mistake -> quizDataInteractor.getFixingMistakesQuestions(
            retryCount,
            handleSimpleQuizError(),
            quizId,
        )

        CoreChallenge -> featureInteractor.getCoreQuestions(
            lessonId = quizId,
            imageSize = retryCount,
            response = handleSimpleQuizError(),
        )

        else -> reloadInteractor.getQuestions(
            retryCount,
            handleSimpleQuizError(),
            quizId,
        )?.filter {
            // Keeps only the questions that belong to the requested practice type
            when (args.questionsType) {
                // A question counts as correctly answered if either hasCorrectAnswer is true or
                // its status is CORRECT.
                ReAnswer,
                ReviewAnswered,
                -> it.hasCorrectAnswer || it.status == QuizPassingQuestionStatus.CORRECT

                Mistake -> it.status == QuizPassingQuestionStatus.INCORRECT ||
                    it.status == QuizPassingQuestionStatus.PARTIALLY

                // Unanswered accepts a missing status as well as the NOT_ANSWERED and UNKNOWN__
                // statuses.
                Unanswered -> it.status == null ||
                    it.status == QuizPassingQuestionStatus.NOT_ANSWERED ||
                    it.status == QuizPassingQuestionStatus.UNKNOWN__

                CoreChallenge -> it.question?.isCore == true

                // These types keep every fetched question.
                PopQuiz,
                TermFixingMistakes,
                -> true
            }
        }
    }.orEmpty()

    if (questions.isNotEmpty()) {
        // The quiz header is set before any type branch runs, so all paths see the same quiz id.
        QuizEntity.setQuiz(
            screenState,
            Quiz(id = quizId),
        )

        when (args.questionsType) {
            CoreChallenge -> onCoreChallengeStepsLoaded(questions)
            PopQuiz -> onPopQuizStepsLoaded(questions)

            Mistake -> {
                val fixingQuestions = PracticeCenterQuestionsEntity.rotateFromQuestion(
                    questionId = screenState.args?.lessonId,
                    list = questions,
                )
                // The mode changes synchronously, before the launched block replaces the question
                // data.
                screenState.contentModeFlow.value = fixMistakesMode
                launch {
                    QuizEntity.setQuestionData(
                        screenState,
                        QuizEntity.copyIncorrectQuestions(fixingQuestions),
                    )
                    updateCurrentQuizQuestions()
                    // Passing false keeps the current question index instead of resetting it at
                    // tracking time.
                    trackQuizStarted(false)
                }
            }

            ReAnswer -> {
                val selectedId = screenState.args?.lessonId
                // quizQuestions keeps the fetched order, while the screen receives the list
                // produced by rotateFromQuestion.
                quizQuestions = questions
                val reAnswerQuestions = PracticeCenterQuestionsEntity.rotateFromQuestion(
                    questionId = selectedId,
                    list = questions,
                )
                launch {
                    // Clearing the finished flag lets a completed quiz be answered again. Only
                    // this path updates the timer.
                    screenState.isResultScreenShown = false
                    screenState.contentModeFlow.value = fullMode
                    QuizEntity.setQuestionData(
                        screenState,
                        QuizEntity.copyQuestions(reAnswerQuestions),
                    )
                    updateCurrentQuizQuestions()
                    updateQuizTimer()
                    trackQuizStarted(false)
                }
            }

            ReviewAnswered -> {
                val selectedId = screenState.args?.lessonId
                screenState.contentModeFlow.value = QuizContentMode.PRACTICE_CENTER_REVIEW
                // A null or empty selected id yields no question. For example, selectedId "" gives
                // null here, which leads to the back navigation and the NOT_FOUND error below.
                val question = if (selectedId.isNullOrEmpty()) {
                    null
                } else {
                    questions.firstOrNull { it.id == selectedId }
                }

                if (question != null && selectedId != null) {
                    // The finished event is tracked synchronously, before the launched block opens
                    // the single question.
                    trackQuizFinished()
                    launch {
                        val navController = navigationController
                        val style = cssStyleCacheController.getStyle(null)
                        QuizLiteEntity.openQuestion(
                            flows = screenState,
                            questions = listOf(question),
                            quizQuestionId = selectedId,
                            navigationController = navController,
                            cssStyles = style,
                            openQuestionLoadingErrorDialog = ::showError,
                        )
                        // Only a standalone quiz reloads its content questions after the question
                        // is opened.
                        if (isStandaloneQuiz) {
                            reloadContentQuestions(false)
                        }
                    }
                } else {
                    // The screen is popped before the error is reported, so the error is raised
                    // after leaving this screen.
                    navigationController.navigateBack()
                    onApiError(ApiError(ApiErrorType.NOT_FOUND), true, null, null)
                }
            }

            Unanswered -> {
                val unansweredQuestions = PracticeCenterQuestionsEntity.rotateFromQuestion(
                    questionId = screenState.args?.lessonId,
                    list = questions,
                )
                launch {
                    // Unlike the other paths, setup for this type is delegated entirely to
                    // initUnansweredMode.
                    initUnansweredMode(unansweredQuestions)
                }
            }

            else -> error("Please implement QuestionsType here or reimplement fun initPracticeCenterQuiz")
        }
    } else {
        // With no questions, the UnifiedPractice source retries with another question type. Any
        // other source refreshes the practice-center data and then cancels the quiz.
        when (args.source) {
            PracticeCenterQuizArgs.Source.UnifiedPractice -> restartWithQuestionType()
            else -> {
                reloadPracticeCenterDataAsync()
                cancelQuiz()
            }
        }
    }
}
