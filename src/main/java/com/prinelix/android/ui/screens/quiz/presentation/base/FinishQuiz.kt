/*
 * Submits the quiz answers and copies the returned lesson completion flag and progress into the
 * shared quiz flows and the lesson controller. It then applies the full response through
 * QuizEntity.updateQuiz and picks the next step: ordinary quizzes finish and navigate away, while
 * knowledge checks and mistake-fixing rounds reload their questions. Analytics are sent in both
 * cases.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.utils.LogUtil
import com.prinelix.android.ui.screens.quiz.domain.entity.QuizEntity
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseFullQuizViewModel<*>.runFinishQuiz(
    scope: CoroutineScope,
    isCheckOfKnowledge: Boolean,
    isFixingMistakesSkip: Boolean
) {
    val sourceId = questionSourceId
    val quizId = quizIdOrEmpty
    // A null submission result ends the step before any state is changed.
    val answersData = submitSimpleQuiz(quizId) ?: return
    val flows = viewModelFlows
    // A missing lesson or completion flag counts as not completed.
    val currentCompleted = answersData.lesson?.completed ?: false
    flows.lesson?.completed = currentCompleted
    val lesson = answersData.lesson
    val lessonProgress = lesson?.progress
    // Progress is saved only when both the lesson and its progress are present; otherwise an error
    // is logged and the earlier progress stays.
    if (lesson != null && lessonProgress != null) {
        lessonController.saveProgress(sourceId, lessonProgress)
        flows.lesson?.progress = lessonProgress
    } else {
        LogUtil.logErrorDetails(scope, "lesson?.progress is null", title)
    }
    QuizEntity.updateQuiz(
        flows = flows,
        lessonController = lessonController,
        lessonContentController = lessonContentController,
        quiz = answersData,
        courseController = courseController
    )
    if (!isCheckOfKnowledge && !flows.isFixingMistakes()) {
        finishQuizAndNavigate(isFixingMistakesSkip)
    } else {
        refreshQuizQuestions(quizIdOrEmpty, isFixingMistakesSkip)
    }
    sendQuizResultAnalytics()
    // A knowledge check whose response has no quizPassing also exits, after analytics.
    if (answersData.passing == null && isCheckOfKnowledge) exitQuiz()
}
