/*
 * Turns raw Apollo responses of the exam simulator operations into the app's models, one
 * operation per integer kind, in the same way as ApolloResponseMapper2. The kind given at
 * construction picks a branch; each branch casts data to that operation's generated Data type, so
 * a caller must pair the kind with its own operation or the cast throws ClassCastException.
 */
package com.prinelix.android.repository

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.graphQL.ContentDiscussionMarkAsReedMutation
import com.prinelix.android.graphQL.ExamSimulatorExitMutation
import com.prinelix.android.graphQL.ExamSimulatorLandingQuery
import com.prinelix.android.graphQL.ExamSimulatorPassingQuery
import com.prinelix.android.graphQL.ExamSimulatorQuestionsQuery
import com.prinelix.android.graphQL.InboxContentDiscussionQuery
import com.prinelix.android.graphQL.QuestionExitMutation
import com.prinelix.android.graphQL.StartExamSimulatorMutation
import com.prinelix.android.graphQL.StartQuestionMutation
import com.prinelix.android.graphQL.SubmitChoiceAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.SubmitComplexAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.SubmitOpenAiAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.SubmitOpenAnswerSeparateQuestionMutation
import com.prinelix.android.graphQL.SubmitChoiceAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.SubmitExamSimOfflineFilesMutation
import com.prinelix.android.graphQL.SubmitOpenAiAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.SubmitOpenAnswerExamSimulatorMutation
import com.prinelix.android.graphQL.fragment.QuestionPassingAnswer
import com.prinelix.android.graphQL.fragment.QuizPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.models.Grade
import com.prinelix.android.models.Response.ResponseFailed
import com.prinelix.android.models.Response.ResponseSuccess
import com.prinelix.android.models.course.CourseBundle
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.examSimulator.ExamSimulatorLandingInfo
import com.prinelix.android.models.inbox.toInboxContentDiscussion
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuizQuestion
import com.prinelix.android.models.lesson.quiz.fromGraphQLType
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassing
import com.prinelix.android.models.lesson.quiz.separateQuestion.QuestionPassingQuestion
import com.prinelix.android.models.lesson.quiz.toQuizQuestionExplanation
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.models.lesson.quiz.fromExamSimulator
import com.prinelix.android.models.lesson.quiz.fromFragment
import com.prinelix.android.models.lesson.quiz.fromQuestionPassingAnswer
import com.prinelix.android.models.lesson.quiz.fromQuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.toQuizProgressStatus

/**
 * Kinds: 2 ExamSimulatorLandingQuery -> ExamSimulatorLandingInfo, 5 ExamSimulatorExitMutation ->
 * Unit, 8 ExamSimulatorQuestionsQuery -> List<QuizPassingQuestion>, 9 ExamSimulatorPassingQuery
 * -> QuizPassing, 10 StartExamSimulatorMutation -> StartQuizDto, 11 to 14 the choice, complex, open-AI
 * and open answer submits of the exam simulator -> QuestionSubmissionResult,
 * 15 SubmitExamSimOfflineFilesMutation -> QuizProgressStatus, 16 QuestionExitMutation -> Unit, 17 to 20 the
 * choice, complex, open-AI and open answer submits of a separate question -> QuestionSubmissionResult,
 * 21 InboxContentDiscussionQuery and 22 ContentDiscussionMarkAsReedMutation -> InboxContentDiscussion,
 * 23 StartQuestionMutation -> QuestionPassing. A missing payload gives ResponseFailed with a no-argument ApiError.
 */
class ResponseMapper<R>(@JvmField val kind: Int) : (ApolloResponse<*>) -> R {

    /**
     * The cast to R is unchecked because generics are erased. If R does not match what the kind
     * produces, no error occurs here; it surfaces later, where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: ApolloResponse<*>): R = map(response) as R

    /**
     * Returns Any? so that each branch can build a different Response type. Each branch casts data
     * to a nullable Data type, so a response with null data passes the cast and ends in
     * ResponseFailed. Kinds that are not listed, such as 1, 3 or 7, reach the else branch and
     * throw.
     */
    private fun map(response: ApolloResponse<*>): Any? = when (kind) {
        // A null course or examSimulator gives ResponseFailed. When passing is null, both
        // comparisons below yield false (null == false is false), so a simulator that was never
        // started is neither in progress nor has a result.
        2 -> (response.data as ExamSimulatorLandingQuery.Data?)?.course?.examSimulator?.let { simulator ->
            ResponseSuccess(
                ExamSimulatorLandingInfo(
                    id = simulator.id,
                    name = simulator.name,
                    questionsCount = simulator.questionsCount,
                    timeLimit = simulator.timeLimit,
                    hasTimer = simulator.timer,
                    course = simulator.course.coursePreviewFromCourse.let {
                        // Only id, name and englishName are copied from the
                        // coursePreviewFromCourse fragment. Every other CoursePreview parameter
                        // keeps its default.
                        CoursePreview(id = it.id, name = it.name, englishName = it.englishName)
                    },
                    grade = simulator.course.grade.let {
                        // The grade is built from its id, name and englishName alone.
                        Grade(id = it.id, name = it.name, englishName = it.englishName)
                    },
                    // A passing that is not finished yet is still in progress; a finished one has a result.
                    isInProgress = simulator.passing?.finished == false,
                    hasResult = simulator.passing?.finished == true,
                    bundleInfo = simulator.bundle?.let { CourseBundle(id = it.id, name = it.name) },
                    progressStatus = simulator.passing?.status?.toQuizProgressStatus(),
                    examSimulatorFile = simulator.file?.onFile?.let { file ->
                        val url = file.downloadUrlAuthorized ?: return@let null
                        // A file missing either its authorized download URL or its page count
                        // becomes null through return@let. So does a missing onFile. In all these
                        // cases the landing still succeeds, just without examSimulatorFile.
                        val pagesCount = file.pagesCount ?: return@let null
                        ExamSimulatorLandingInfo.ExamSimulatorFile(url, file.name, pagesCount)
                    },
                )
            )
        } ?: ResponseFailed<ExamSimulatorLandingInfo>(ApiError())

        // Only the presence of the exit payload decides the outcome.
        5 -> if ((response.data as ExamSimulatorExitMutation.Data?)?.course?.quizPassing?.exit != null) {
            ResponseSuccess(Unit)
        } else {
            ResponseFailed<Unit>(ApiError())
        }

        // Each question carries its lesson and points as exam simulator extra data.
        8 -> (response.data as ExamSimulatorQuestionsQuery.Data?)?.course?.examSimulator?.onExamSimulator?.passing
            ?.questions?.map {
                // Lesson id and name are null when the question or its lesson is missing. A null
                // anywhere from course down to questions gives ResponseFailed, while an empty
                // questions list gives ResponseSuccess with an empty list.
                it.quizPassingQuestion.toExamQuestion(it.question?.lesson?.id, it.question?.lesson?.name, it.currentPoints, it.maxPoints)
            }?.let { ResponseSuccess(it) } ?: ResponseFailed(ApiError())

        // Hands the whole quizPassing fragment to fromFragment. A null at any step of the chain
        // fails.
        9 -> (response.data as ExamSimulatorPassingQuery.Data?)?.course?.examSimulator?.passing
            ?.quizPassing?.fromFragment()?.let { ResponseSuccess(it) } ?: ResponseFailed(ApiError())

        // The questions of the started passing are mapped like kind 8; a passing without questions gives a null list.
        10 -> (response.data as StartExamSimulatorMutation.Data?)?.course?.quizPassing?.start?.onCourseQuizPassingStartSuccess
            ?.let { start ->
                val questions = start.queryV2.course.examSimulator.onExamSimulator.passing?.questions?.map {
                    // Unlike kind 8, this branch does not fail when passing or questions is null.
                    // Any success payload yields ResponseSuccess, carrying a null question list in
                    // that case.
                    it.quizPassingQuestion.toExamQuestion(it.question?.lesson?.id, it.question?.lesson?.name, it.currentPoints, it.maxPoints)
                }
                // Copies the mapped list into a new ArrayList; a null list stays null.
                ResponseSuccess(StartQuizDto(questions?.let { ArrayList(it) }))
            } ?: ResponseFailed(ApiError())

        // Kinds 11 to 14 count only the success variant of the submit result. Any other variant
        // gives null, which toResponse turns into ResponseFailed. The support phrase comes from
        // the success payload, not from the question.
        11 -> (response.data as SubmitChoiceAnswerExamSimulatorMutation.Data?)?.course?.quizPassing?.submitChoiceAnswer
            ?.onCourseQuizPassingSubmitChoiceAnswerSuccess
            ?.let { it.question.questionSubmissionResult.toSubmissionResult(it.supportPhrase) }.toResponse()

        12 -> (response.data as SubmitComplexAnswerExamSimulatorMutation.Data?)?.course?.quizPassing?.submitComplexAnswer
            ?.onCourseQuizPassingSubmitComplexAnswerSuccess
            ?.let { it.question.questionSubmissionResult.toSubmissionResult(it.supportPhrase) }.toResponse()

        13 -> (response.data as SubmitOpenAiAnswerExamSimulatorMutation.Data?)?.course?.quizPassing?.submitOpenAiAnswer
            ?.onCourseQuizPassingSubmitOpenAiAnswerSuccess
            ?.let { it.question.questionSubmissionResult.toSubmissionResult(it.supportPhrase) }.toResponse()

        14 -> (response.data as SubmitOpenAnswerExamSimulatorMutation.Data?)?.course?.quizPassing?.submitOpenAnswer
            ?.onCourseQuizPassingSubmitOpenAnswerSuccess
            ?.let { it.question.questionSubmissionResult.toSubmissionResult(it.supportPhrase) }.toResponse()

        // Only the resulting passing status is mapped. A success payload whose passing or status
        // is null still gives ResponseFailed.
        15 -> (response.data as SubmitExamSimOfflineFilesMutation.Data?)?.course?.quizPassing?.submitOfflinePassingFiles
            ?.onCourseQuizPassingSubmitOfflinePassingFilesSuccess?.passing?.status?.toQuizProgressStatus().toResponse()

        // Works the same way as kind 5, but checks the separate question's exit rather than the
        // quiz passing's.
        16 -> if ((response.data as QuestionExitMutation.Data?)?.course?.question?.exit != null) {
            ResponseSuccess(Unit)
        } else {
            ResponseFailed<Unit>(ApiError())
        }

        // Kinds 17 to 20 use the four-argument toSubmissionResult. Their payloads supply the
        // question id, the status and a separate answers list of QuestionPassingAnswer fragments,
        // rather than a QuestionSubmissionResult fragment.
        17 -> (response.data as SubmitChoiceAnswerSeparateQuestionMutation.Data?)?.course?.question?.submitChoiceAnswer
            ?.onCourseQuestionSubmitChoiceAnswerSuccess?.let {
                toSubmissionResult(it.question.id, it.question.status, it.answers.map { a -> a.questionPassingAnswer }, it.supportPhrase)
            }.toResponse()

        18 -> (response.data as SubmitComplexAnswerSeparateQuestionMutation.Data?)?.course?.question?.submitComplexAnswer
            ?.onCourseQuestionSubmitComplexAnswerSuccess?.let {
                toSubmissionResult(it.question.id, it.question.status, it.answers.map { a -> a.questionPassingAnswer }, it.supportPhrase)
            }.toResponse()

        19 -> (response.data as SubmitOpenAiAnswerSeparateQuestionMutation.Data?)?.course?.question?.submitOpenAiAnswer
            ?.onCourseQuestionSubmitOpenAiAnswerSuccess?.let {
                toSubmissionResult(it.question.id, it.question.status, it.answers.map { a -> a.questionPassingAnswer }, it.supportPhrase)
            }.toResponse()

        20 -> (response.data as SubmitOpenAnswerSeparateQuestionMutation.Data?)?.course?.question?.submitOpenAnswer
            ?.onCourseQuestionSubmitOpenAnswerSuccess?.let {
                toSubmissionResult(it.question.id, it.question.status, it.answers.map { a -> a.questionPassingAnswer }, it.supportPhrase)
            }.toResponse()

        // The content discussion fragment is mapped with toInboxContentDiscussion. A null inbox,
        // discussion or fragment fails.
        21 -> (response.data as InboxContentDiscussionQuery.Data?)?.inbox?.discussion?.contentDiscussion
            ?.toInboxContentDiscussion().toResponse()

        // Maps the discussion returned by mark-as-read exactly as kind 21 does, so both kinds
        // yield the same model. A non-success variant or a null discussion fails.
        22 -> (response.data as ContentDiscussionMarkAsReedMutation.Data?)?.inbox?.students?.discussions?.markAsRead
            ?.onInboxStudentsDiscussionsMarkAsReadSuccess?.discussion?.contentDiscussion?.toInboxContentDiscussion().toResponse()

        23 -> (response.data as StartQuestionMutation.Data?)?.course?.question?.start?.onCourseQuestionStartSuccess
            ?.passing?.questionPassing?.let { passing ->
                val q = passing.question.questionPassingQuestion
                // The support phrase, mistakeFixed and extra data are fixed here to null, false
                // and null. This differs from kinds 8 and 10, whose questions carry ExamSimulator
                // extra data.
                QuestionPassing(
                    id = passing.id,
                    finished = passing.finished,
                    question = QuestionPassingQuestion(
                        id = q.id,
                        text = q.text,
                        kind = q.kind.fromGraphQLType(),
                        question = q.question?.let {
                            // A QuizQuestion is built only when the passing question has a
                            // question. The bookmark count is taken from bookmarksCount rather
                            // than from the number of mapped nodes.
                            QuizQuestion(
                                id = it.id,
                                canNewContentQuestion = it.canNewContentQuestionValue,
                                canCreateContentQuestion = it.canCreateContentQuestionValue,
                                contentQuestionsCount = it.contentQuestionsCount,
                                explanation = it.explanation?.questionExplanation?.toQuizQuestionExplanation(),
                                bookmarkData = BookmarkData(
                                    bookmarks = it.bookmarks.nodes.map { node -> node.contentBookmark.fromFragment() },
                                    bookmarksCount = it.bookmarksCount,
                                    canNewBookmark = it.canNewBookmark,
                                ),
                                optionalText = it.optionalText,
                                isCore = it.core,
                                difficulty = it.difficulty,
                                isUsedInPastExam = it.usedInPastExam,
                            )
                        },
                        status = q.status?.toQuizPassingQuestionStatus(),
                        answers = q.answers.map { it.questionPassingAnswer.fromQuestionPassingAnswer() },
                        supportPhrase = null,
                        mistakeFixed = false,
                        extraData = null,
                    ),
                )
            }.toResponse()

        else -> throw IllegalArgumentException("Unknown mapper kind $kind")
    }

    /**
     * The points Double is narrowed to Float (2.5 becomes 2.5f), while maxPoints stays an Int.
     * Lesson id, lesson name, points and maxPoints together form the ExamSimulator extra data
     * passed to fromExamSimulator.
     */
    private fun QuizPassingQuestion.toExamQuestion(lessonId: String?, lessonName: String?, points: Double, maxPoints: Int) =
        fromExamSimulator(this, QuestionExtraData.ExamSimulator(lessonId, lessonName, points.toFloat(), maxPoints))

    /**
     * The receiver is fully qualified because the model QuestionSubmissionResult is imported under
     * the same simple name. Each answer is converted through its quizPassingAnswer fragment.
     */
    private fun com.prinelix.android.graphQL.fragment.QuestionSubmissionResult.toSubmissionResult(supportPhrase: String?) =
        QuestionSubmissionResult(
            passingQuestionId = id,
            status = status?.toQuizPassingQuestionStatus(),
            answers = answers.map { fromQuizPassingAnswer(it.quizPassingAnswer) },
            supportPhrase = supportPhrase,
        )

    /**
     * Builds the same result type for separate-question payloads, converting each answer with
     * fromQuestionPassingAnswer.
     */
    private fun toSubmissionResult(
        id: String,
        status: QuizPassingQuestionStatus?,
        answers: List<QuestionPassingAnswer>,
        supportPhrase: String?,
    ) = QuestionSubmissionResult(
        passingQuestionId = id,
        status = status?.toQuizPassingQuestionStatus(),
        answers = answers.map { it.fromQuestionPassingAnswer() },
        supportPhrase = supportPhrase,
    )

    /**
     * A non-null value becomes ResponseSuccess, and null becomes ResponseFailed with an ApiError
     * built with no arguments. T is inferred from the receiver, so a branch ending in toResponse
     * produces both outcomes with the same type.
     */
    private fun <T> T?.toResponse() = this?.let { ResponseSuccess(it) } ?: ResponseFailed<T>(ApiError())
}
