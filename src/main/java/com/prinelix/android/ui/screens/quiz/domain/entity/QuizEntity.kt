/*
 * Runs the quiz screen's domain steps, each acting on a QuizFlows object passed in by the caller
 * rather than on state of its own. setQuiz loads a quiz into the flows and setQuestionData loads
 * its questions. resetCurrentQuestion then builds the result items and picks the first question
 * without a status, and selectQuestionIndex moves between questions. updateQuiz sends the quiz's
 * progress back through the lesson controller and, outside challenge, practice-center and term or
 * pop quiz modes, reopens the lesson content. The copy helpers build fresh, unanswered copies of
 * passing questions, either all of them or only those not marked correct, so a quiz can be taken
 * again.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestion
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.QuizPracticeType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizContentMode
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizQuestionResultItem
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import java.util.Calendar
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat

object QuizEntity {
    fun setQuiz(vmf: QuizFlows<*>, quiz: Quiz?) {
        vmf.explanationFlow.value = quiz
        vmf.setQuizPassing(quiz?.passing)
        // A null quiz leaves hasArgsFlow true, so the flag defaults on when no quiz is present.
        vmf.hasArgsFlow.value = quiz?.hasTimer ?: true
        vmf.title.value = quiz?.name.orEmpty()
    }

    suspend fun updateQuiz(
        flows: QuizFlows<*>,
        lessonController: ILessonController,
        lessonContentController: ILessonContentController,
        quiz: Quiz?,
        courseController: ICourseController
    ) {
        // Progress is written into the quiz object already held by explanationFlow rather than
        // replacing it; a null quiz or null progress leaves that object untouched.
        quiz?.progress?.let { progress ->
            flows.explanationFlow.value?.progress = progress
        }
        flows.setQuizPassing(quiz?.passing)
        val currentContent = lessonContentController.currentState().contentFlow.value
        val quizFlow = flows.explanationFlow
        if (currentContent != null) {
            val contentQuiz = (currentContent as? LessonContent.QuizContent)?.quiz
            if (contentQuiz != null) {
                val currentQuiz = quizFlow.value
                // Carry the local state over to the lesson content's copy of the same quiz
                if (currentQuiz != null && currentQuiz.id == contentQuiz.id) {
                    contentQuiz.progress = currentQuiz.progress
                    contentQuiz.bookmarkData = currentQuiz.bookmarkData
                    contentQuiz.userReaction = currentQuiz.userReaction
                }
            }
        }
        // Submission comes before the early return, so progress is submitted in every mode; only
        // the lesson content refresh below is skipped.
        lessonController.onQuizUpdated(flows.lesson, quizFlow.value)
        if (flows.contentMode() == QuizContentMode.CORE_CHALLENGE ||
            flows.contentMode() == QuizContentMode.CORE_CHALLENGE_FIXING_MISTAKES ||
            flows.isPracticeCenter() ||
            flows.isTermOrPopQuiz()
        ) return
        // Takes the first value emitted by the content flow of the first non-null lesson; null
        // lessons become empty flows and are passed over, so this suspends until some content is
        // emitted.
        val content = lessonController.sharedFlow().flatMapConcat { it?.contentFlow ?: emptyFlow() }.first()
        courseController.showLessonContent(content, flows.lesson, quizFlow.value?.fastTrackId)
    }

    fun setQuestionData(flows: QuizFlows<*>, questions: List<IQuestionData>?) {
        flows.questions = questions?.toTypedArray()
    }

    fun resetCurrentQuestion(flows: QuizFlows<*>, cssStyles: String, random: RandomController) {
        QuizQuestionResultEntity.initResultItems(flows)
        // Gives -1 when every question already has a status or when questions is null, and
        // updateQuestionState then runs with that index.
        flows.currentIndex = flows.questions?.indexOfFirst { it.status == null } ?: -1
        flows.updateQuestionState(
            cssStyles = cssStyles,
            passingRepetitionMode = random
        )
    }

    fun selectQuestionIndex(vmf: QuizFlows<*>, item: QuizQuestionResultItem?) {
        vmf.currentIndex = when {
            item != null -> {
                // An item whose questionId matches no question, or null questions, yields -1.
                vmf.questions?.indexOfFirst { question ->
                    question.id == item.questionId
                } ?: -1
            }
            else -> findNextUnansweredIndex(vmf)
        }
    }

    fun isPassingTimeUp(vmf: QuizFlows<*>): Boolean =
        vmf.quizPassing?.let { passing ->
            when {
                passing.finished -> true
                else -> {
                    // The deadline is the current time plus secondsLeft plus 999 ms; for example,
                    // secondsLeft 30 at 12:00:00.000 gives 12:00:30.999.
                    val deadline = Calendar.getInstance()
                    deadline.add(Calendar.SECOND, passing.secondsLeft)
                    deadline.add(Calendar.MILLISECOND, 999)
                    when (Calendar.getInstance().after(deadline)) {
                        true -> true
                        else -> {
                            // When time remains, the deadline in milliseconds is stored in
                            // vmf.timestamp as a side effect, so a caller reading timestamp
                            // depends on this check having run first.
                            vmf.timestamp = deadline.timeInMillis
                            false
                        }
                    }
                }
            }
        } ?: false

    fun sendQuizAnalyticsEvent(
        vf: QuizFlows<*>,
        practiceType: QuizPracticeType,
        analyticController: IAnalyticsController
    ) {
        val args = vf.args
        val quizLanguage = args?.preview?.englishName
        val subscriptionStatus = vf.lesson?.userSubscription.toAnalyticsSubscriptionStatus()
        val lessonId = args?.quizLessonId
        val quizId = (args?.questionsSource as? QuestionsSource.QuizId)?.quizId
        // Time left is timeLimit in minutes converted to seconds, minus whole elapsed seconds;
        // timeLimit 10 and elapsedTime 125500 ms give 600 - 125 = 475. Without a quizPassing it is
        // 0, and it turns negative once elapsed time passes the limit.
        val timeLeftSecs = vf.quizPassing?.let { passing -> (vf.elapsedTime.value / 1000).toInt().let { elapsedSecs ->
            passing.timeLimit * 60 - elapsedSecs
        } } ?: 0
        // Null resultItems count as 0 questions.
        val numQuestions = vf.resultItems?.count() ?: 0
        val correctAnswers = vf.correctAnswersCount()
        val submittedAnswers = vf.submittedAnswersCount()
        val courseId = args?.preview?.id
        analyticController.trackQuizCompleted(
            course = quizLanguage,
            subscriptionStatus = subscriptionStatus,
            practiceType = practiceType,
            lessonId = lessonId,
            quizId = quizId,
            duration = timeLeftSecs,
            totalQuestionsCount = numQuestions,
            questionsAnswered = submittedAnswers,
            questionsAnsweredCorrectly = correctAnswers,
            courseId = courseId
        )
    }

    // Searches forward from the current question, wrapping around to the start
    internal fun findNextUnansweredIndex(vmf: QuizFlows<*>): Int {
        vmf.questions?.let { questions ->
            for (i in 0 until questions.size) {
                // The index wraps past the end; with 5 questions and currentIndex 3 the order is
                // 4, 0, 1, 2, 3, so the current question is tried last, and currentIndex -1 starts
                // the scan at 0.
                val index = (vmf.currentIndex + i + 1).let {
                    if (it > questions.size - 1) {
                        it - questions.size
                    } else {
                        it
                    } }
                val question = questions[index]
                // The question now on screen is skipped even if it has no status, unless
                // isFixingMistakes() is true, in which case it can be picked again.
                if (question.status == null && (question.id != vmf.currentQuestion()?.question?.id || vmf.isFixingMistakes())) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * The selection and correctness flag of textAnswer and the typed text of complexTextAnswer
     * are cleared; a null form stays null.
     */
    private fun copyAnswer(answer: QuizPassingAnswer): QuizPassingAnswer =
        with(answer) {
            QuizPassingAnswer(
                textAnswer = textAnswer?.copy(selected = false, correct = false),
                complexTextAnswer = complexTextAnswer?.copy(text = null)
            )
        }

    /**
     * Clearing status makes the copy count as unanswered, and each answer is rebuilt through
     * copyAnswer.
     */
    private fun copyQuestion(question: QuizPassingQuestion): QuizPassingQuestion =
        with(question) {
            copy(
                status = null,
                answers = answers.map(::copyAnswer)
            )
        }

    /**
     * Null input gives an empty list; the result is always a new ArrayList.
     */
    fun copyQuestions(questions: List<QuizPassingQuestion>?): ArrayList<QuizPassingQuestion> =
        (questions.orEmpty()).map(::copyQuestion).toCollection(arrayListOf())

    /**
     * Keeps every question whose status is not CORRECT, including those with a null status, so
     * unanswered questions are retried as well.
     */
    fun copyIncorrectQuestions(questions: List<QuizPassingQuestion>?): ArrayList<QuizPassingQuestion> =
        (questions.orEmpty())
            .filter { it.status != QuizPassingQuestionStatus.CORRECT }
            .map(::copyQuestion)
            .toCollection(arrayListOf())
}
