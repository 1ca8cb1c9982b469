/*
 * Builds the exam simulator result screen state from the answered questions and publishes it to
 * the screen state flow. run reads the questions, the passing score, the bundle and the
 * subscription from the view model and its QuizFlows. It groups the questions by lesson into
 * per-lesson score items and maps the overall score to a title value and a chart band. It then
 * caches the assembled state on the view model, so later calls only republish it.
 */
package com.prinelix.android.ui.screens.quiz.presentation.examSimulator

import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.course.CourseBundle
import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuizPassing
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.isAnsweredCorrectly
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizScreenState
import com.prinelix.android.ui.screens.quiz.domain.entity.examSimulator.ExamSimulatorResultEntity
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultChartData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultQuestionData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimulatorResultLessonOrderItemData
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ReportSwitcherState
import kotlin.math.roundToInt

internal class ExamSimulatorQuizViewModelShowResultUi1(private val viewModel: ExamSimulatorQuizViewModel) {

    suspend fun run() {
        // viewModelFlows must be a QuizFlows here; any other type makes the cast throw a
        // ClassCastException.
        val flows = viewModel.viewModelFlows
        // The review content mode is set and the hint cleared on every call, whether or not the
        // result state is rebuilt.
        flows.contentModeFlow.value = viewModel.reviewContentMode
        flows.hintFlow.value = null

        var resultState = viewModel.lastResultState2
        // The result state is built once and reused afterwards
        if (resultState == null) {
            val bundle: CourseBundle? = viewModel.landingInfo?.bundleInfo
            val userSubscription: UserSubscription? = viewModel.userSubscription
            // With no questions, the lesson list is empty and both answer counts are zero, while
            // the overall score still comes from the passing.
            val questions: Array<IQuestionData> = flows.questions ?: emptyArray()
            val resultQuestions = ExamSimulatorResultEntity.filterResultQuestions(
                questions,
                ExamOrderFilterState.ALL
            )
            val defaultLessonTitle = viewModel.resourceUtils.getStringById(2132019034)

            // Question numbers in exam order, starting from 1
            val questionNumbers = questions.mapIndexed { index, question -> question.id to index + 1 }.toMap()

            // Questions grouped by lesson, keeping the order of first appearance
            val questionsByLesson = LinkedHashMap<String?, MutableList<IQuestionData>>()
            for (quiz in questions) {
                // Questions without exam simulator extra data, or with a null lessonId, all share
                // the null key.
                val lessonId = (quiz.extraData as? QuestionExtraData.ExamSimulator)?.lessonId
                questionsByLesson.getOrPut(lessonId) { ArrayList() }.add(quiz)
            }

            val lessonItems = ArrayList<ExamSimulatorResultLessonOrderItemData>(questionsByLesson.size)
            var index = 0
            // Every group holds at least one question, because getOrPut creates a list only while
            // adding to it, so first() and the division by size below never see an empty list.
            for ((key, lessonQuestions) in questionsByLesson) {
                var correctCount = 0f
                val questionItems = ArrayList<ExamSimResultQuestionData>(lessonQuestions.size)
                for (quiz in lessonQuestions) {
                    val time = (quiz.extraData as QuestionExtraData.ExamSimulator?)?.time ?: 0f
                    val score = (quiz.extraData as QuestionExtraData.ExamSimulator?)?.score ?: 0
                    if (quiz.isAnsweredCorrectly()) {
                        correctCount += 1f
                    }
                    questionItems.add(
                        ExamSimResultQuestionData(
                            quiz.id,
                            questionNumbers[quiz.id] ?: 0,
                            time,
                            score,
                            quiz.status?.isMistake == true,
                            quiz.status == QuizPassingQuestionStatus.NOT_RECOGNIZED
                        )
                    )
                }
                val lessonTitle = (lessonQuestions.first().extraData as QuestionExtraData.ExamSimulator?)
                    ?.lessonTitle ?: defaultLessonTitle
                // The lesson score is the share of correct answers as a whole percent: 3 of 4
                // gives 0.75 × 100 = 75, and 2 of 3 gives 66.67, rounded to 67.
                val score = (correctCount / questionItems.size * 100).roundToInt()
                // Questions with a null status are not counted here.
                val incorrectAnswersCount = lessonQuestions.count { it.status?.isCorrect == false }
                lessonItems.add(
                    ExamSimulatorResultLessonOrderItemData(
                        key ?: "",
                        lessonTitle,
                        incorrectAnswersCount,
                        score,
                        index == 0,
                        questionItems,
                        key != null
                    )
                )
                index++
            }
            // The sort is stable and false orders before true, so groups with a lesson keep their
            // relative order and the group without a lesson moves to the end.
            val sortedLessonItems = lessonItems.sortedWith(
                compareBy<ExamSimulatorResultLessonOrderItemData> { !it.hasLesson }
            )

            val quizPassing: QuizPassing? = flows.quizPassing
            val score = quizPassing?.score ?: 0
            val quizId = flows.quizPassing?.id
            // These bands are half-open, so 59 falls in 50 until 60 and 60 falls in 60 until 80.
            // Exactly 100 has its own branch, and negative scores or scores above 100 get the same
            // value as the lowest band.
            val screenTitle = when (score) {
                in 0 until 50 -> 2132019036
                in 50 until 60 -> 2132019012
                in 60 until 80 -> 2132019032
                in 80 until 100 -> 2132019027
                100 -> 2132019035
                else -> 2132019036
            }
            val correctAnswersCount = questions.count { it.status?.isCorrect == true }
            val incorrectAnswersCount = questions.count { it.status?.isCorrect == false }
            // True when any result question from the ALL filter has hasFirstAnswer set or a time
            // of exactly zero.
            val hasMistake = resultQuestions.any { it.hasFirstAnswer || it.time == 0f }
            val bundleName = bundle?.name
            // A null subscription counts as not active, so the bundle name is passed whenever
            // there is no active subscription and null otherwise.
            val purchaseBundleName = if (userSubscription?.status != SubscriptionStatus.ACTIVE) bundleName else null
            // These closed bands split differently from the title bands; for example, 55 gets
            // chart level 2 while its title comes from the 50 until 60 band. The second argument
            // climbs from 1 to 8, and scores outside 0..100 get level 1 with a separate first
            // value.
            val chartData = when (score) {
                in 0..40 -> ExamSimResultChartData(2132019014, 1)
                in 41..60 -> ExamSimResultChartData(2132019014, 2)
                in 61..70 -> ExamSimResultChartData(2132019014, 3)
                in 71..80 -> ExamSimResultChartData(2132019019, 4)
                in 81..85 -> ExamSimResultChartData(2132019017, 5)
                in 86..90 -> ExamSimResultChartData(2132019016, 6)
                in 91..95 -> ExamSimResultChartData(2132019015, 7)
                in 96..100 -> ExamSimResultChartData(2132019018, 8)
                else -> ExamSimResultChartData(2132017627, 1)
            }
            resultState = QuizScreenState.ExamSimulatorResult(
                quizId,
                score,
                screenTitle,
                correctAnswersCount,
                incorrectAnswersCount,
                chartData,
                ReportSwitcherState.EXAM_ORDER,
                resultQuestions,
                ExamOrderFilterState.ALL,
                hasMistake,
                sortedLessonItems,
                purchaseBundleName,
                0,
                0,
                null,
                !flows.isReviewMode()
            )
            viewModel.lastResultState2 = resultState
        }
        // The state is published on every call, so the screen receives either the freshly built or
        // the cached state.
        flows.screenState.value = resultState
    }
}
