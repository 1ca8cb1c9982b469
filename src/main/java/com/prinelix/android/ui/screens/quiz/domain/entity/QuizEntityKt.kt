/*
 * Extension functions on QuizFlows that read its questions, result items and passing state to
 * decide whether a quiz is complete, plus one that sends an analytics event about the current
 * question. The completion checks only read the flows. The event sender first suspends to fetch
 * course data through the course controller and then passes the current question's details to the
 * analytics controller.
 */
@file:JvmName("QuizEntityKt")

package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

/**
 * Null questions give false, but an empty array gives true, because all on an empty collection is
 * true; a null status counts as not submitted.
 */
fun QuizFlows<*>.isAllQuestionsSubmitted(): Boolean =
    questions?.all { question ->
        question.status?.isSubmitted == true
    } ?: false

suspend fun sendQuizExplanationClickEvent(
    flows: QuizFlows<*>,
    analyticsController: IAnalyticsController,
    courseController: ICourseController
) = with(flows) {
    // The course fetch suspends before tracking; a null course sends a null course id and the
    // subscription status derived from null.
    val course = courseController.fetchLessons(getCourseId(), isCache = true)
    val question = currentQuestion()?.question
    analyticsController.trackCheckoutStarted(
        courseId = course?.id,
        subscriptionStatus = course?.userSubscription.toAnalyticsSubscriptionStatus(),
        lessonId = args?.quizLessonId,
        questionId = question?.id,
        quizId = (args?.questionsSource as? QuestionsSource.QuizId)?.quizId,
        isCorrect = question?.status?.let { status ->
            status == QuizPassingQuestionStatus.CORRECT
        }
    )
}

/**
 * Light, inbox and review modes always count as finished. Fixing-mistakes modes count as finished
 * once every result item is correct, which is also true when resultItems is null or empty.
 * Practice-center, pop quiz, term and exam simulator modes never count as finished here.
 */
fun QuizFlows<*>.isQuizFinished(): Boolean =
    when (contentMode()) {
        QuizContentMode.LIGHT, QuizContentMode.SEPARATE_QUESTION_INBOX -> true
        QuizContentMode.FIXING_MISTAKES, QuizContentMode.VIDEO_PRACTICE_FIXING_MISTAKES,
        QuizContentMode.CORE_CHALLENGE_FIXING_MISTAKES -> {
            resultItems.orEmpty().all { item ->
                item.status?.isCorrect == true
            }
        }
        QuizContentMode.PRACTICE_CENTER_REVIEW -> true
        QuizContentMode.PRACTICE_CENTER, QuizContentMode.PRACTICE_CENTER_FIXING_MISTAKES -> false
        QuizContentMode.POP_QUIZ -> false
        QuizContentMode.POP_QUIZ_REVIEW -> true
        QuizContentMode.POP_QUIZ_FIXING_MISTAKES -> false
        QuizContentMode.TERM_FIXING_MISTAKES -> false
        QuizContentMode.TERM_FIXING_MISTAKES_REVIEW -> true
        QuizContentMode.EXAM_SIMULATOR -> false
        QuizContentMode.EXAM_SIMULATOR_REVIEW -> true
        else -> {
            // Any other mode is finished when either the quiz passing or the question passing is
            // marked finished; a null passing counts as not finished.
            when {
                quizPassing?.finished == true -> {
                    true
                }
                questionPassing?.finished == true -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
