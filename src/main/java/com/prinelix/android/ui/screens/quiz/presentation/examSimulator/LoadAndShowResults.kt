/*
 * Loads and shows the results of an exam simulator attempt. It first sets a skeleton screen state,
 * then fetches the exam passing, the questions and the course title at the same time in the given
 * scope. It stores these on the view model, refreshes the result screen, sends a result-screen
 * analytics event and reports the passing to the lesson controller. The fetches overlap, but their
 * results are applied in a fixed order, and the counts and score are read only after everything is
 * stored.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.amplitude.ampli.ExamSimulatorResultScreenView
import com.amplitude.ampli.ampli
import com.prinelix.android.models.lesson.quiz.isCorrect
import com.prinelix.android.ui.controllers.analytics.domain.dto.ExamSimulatorExamType
import com.prinelix.android.ui.controllers.analytics.presentation.examSimulator.ExamSimulatorAnalyticsController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorPassingInteractor
import com.prinelix.android.ui.screens.quiz.domain.interactor.examSimulator.ExamSimulatorQuestionsInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadAndShowResults(
  private val viewModel: ExamSimulatorQuizViewModel
) {
  suspend fun invoke(scope: CoroutineScope) {

    // The skeleton state gives the screen a placeholder while the three requests run.
    viewModel.viewModelFlows.screenState.value =
      QuizScreenState.ExamSimulatorResultSkeleton

    // Each async starts at once and is awaited only later, so the requests overlap; a failure in
    // one is rethrown at its await.
    val passingDeferred = scope.async {
      // The cast assumes the controller implements this interface; if it does not, a
      // ClassCastException is raised inside async and surfaces at await.
      val controller =
        viewModel.simulatorController.value as ExamSimulatorPassingInteractor
      controller.getExamPassing(viewModel.getSimulatorSourceId())
    }

    val questionsDeferred = scope.async {
      val controller = viewModel.openAiController.value as ExamSimulatorQuestionsInteractor
      controller.getExamQuestions(viewModel.getSimulatorSourceId(), viewModel.screenWidthPx)
    }

    val userSubscriptionDeferred = scope.async {
      viewModel.fetchCourseTitle()
    }

    val quizPassing = passingDeferred.await()

    viewModel.viewModelFlows.setQuizPassing(quizPassing)
    QuizEntity.setQuestionData(viewModel.viewModelFlows, questionsDeferred.await())
    viewModel.userSubscription = userSubscriptionDeferred.await()

    // This runs only after the passing and the questions are stored, so the result state reflects
    // the loaded data.
    viewModel.updateResultScreenState(false)

    with(viewModel.viewModelFlows) {
      // A null question list counts as zero. For example, 10 questions with 7 correct give 7
      // correct and 3 wrong answers.
      val correctAnswers = questions?.count { question ->
        isCorrect(question)
      } ?: 0

      val wrongAnswers = questions?.size?.minus(correctAnswers) ?: 0
      val examType = viewModel.getExamType()
      val score = quizPassing?.score ?: 0

      // With no passing, the duration defaults to the string "0" before parseTimeSpent reads it.
      val duration = quizPassing?.duration ?: "0"

      // Report the result screen view to analytics
      val controller = viewModel.analyticsController
      // The exhaustive when maps each simulator exam type onto the analytics event's own enum.
      val resultExamType = when (examType) {
        ExamSimulatorExamType.ONLINE_EXAM -> ExamSimulatorResultScreenView.ExamType.ONLINE_EXAM
        ExamSimulatorExamType.PRINTED_EXAM -> ExamSimulatorResultScreenView.ExamType.PRINTED_EXAM
      }
      val timeSpent = ExamSimulatorAnalyticsController.parseTimeSpent(duration)
      val sourceScreen = controller.sourceScreen
      val previousSourceScreen = controller.previousSourceScreen()
      ampli.track(
        ExamSimulatorResultScreenView(
          examCorrectAnswers = correctAnswers,
          examIncorrectAnswers = wrongAnswers,
          examScore = score,
          examTimeSpent = timeSpent,
          examType = resultExamType,
          previousSourceScreen = previousSourceScreen,
          sourceScreen = sourceScreen
        )
      )
    }

    // The lesson controller is called only when passing data exists, and a null score is sent as
    // 0.
    quizPassing?.let { passing ->
      viewModel.lessonController.startQuiz(
        quizId = viewModel.getSimulatorSourceId(),
        finished = passing.finished,
        score = passing.score ?: 0,
        status = passing.status
      )
    }
  }
}
