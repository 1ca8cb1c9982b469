/*
 * Sends a QR content lookup for the Air Tutor screens. It builds a GraphQL query from the scanned
 * link and a width, sends it through the repository, and maps the response into
 * ContentByQRCodeData.
 */
package com.prinelix.android.ui.controllers.airTutor.domain.interactor

import com.prinelix.android.arch.domain.interactor.CommonInteractor
import com.prinelix.android.graphQL.ContentByQrCodeQuery
import com.prinelix.android.models.Response
import com.prinelix.android.models.content.ContentByQRCodeData
import com.prinelix.android.models.content.ExamSimulatorQrData
import com.prinelix.android.models.content.OnMaterialQrCodeNotFoundProblem
import com.prinelix.android.models.content.OnUnlinkedContentProblem
import com.prinelix.android.models.content.SeparateQuestionPreview
import com.prinelix.android.models.content.SubscriptionNotActiveProblem
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.repository.AirTutorRepository
import com.prinelix.android.utils.ext.toOptimizedImageSize
import javax.inject.Inject

class AirTutorInteractor @Inject constructor(private val repository: AirTutorRepository): CommonInteractor<ContentByQRCodeData>(repository.context) {

    /**
     * The float width is truncated before toOptimizedImageSize, so 120.9 becomes 120. The dpr is
     * the screen density rounded up, not a caller value.
     */
    suspend fun getContentByQr(qrCodeLink: String, minContentWidth: Float) = execute(
        transform = {
            repository.sendQuery(
                ContentByQrCodeQuery(
                    qrCode = qrCodeLink,
                    courseSquareImageWidth = minContentWidth.toInt().toOptimizedImageSize(),
                    dpr = repository.dpr
                )
            ) { response ->
                // A missing byQrCode gives ResponseSuccess(null), not a failure. Each field stays
                // null unless its part of the response is present.
                Response.ResponseSuccess(response.data?.course?.content?.byQrCode?.let { byQrCode ->
                    val preview = byQrCode.onByQrCodeSuccess?.courseContentPreviewV2?.courseContentPreviewV2
                    ContentByQRCodeData(
                        lessonContent = preview?.let {
                            LessonContent.create(
                                video = preview.onVideoPreview?.let { video ->
                                    // The lesson carries only ids; its course is built from
                                    // video.course.id.
                                    val lesson = video.lessonV2?.let { Lesson(lessonId = it.id, course = CoursePreview(video.course.id)) }
                                    Video(id = video.id, lesson = lesson, courseId = lesson?.course?.id ?: video.course.id)
                                },
                                material = preview.onDrabeRexPreview?.let { drabeRex ->
                                    DrabeRex(
                                        drabeRex.id, "", "", false, false, 0, null, false, "", null, null,
                                        Lesson(lessonId = drabeRex.lesson.id, course = CoursePreview(drabeRex.lesson.course.id)),
                                        "", 0, null, null, null, ""
                                    )
                                },
                                quiz = preview.onQuizPreview?.let { quiz ->
                                    Quiz(id = quiz.id, lesson = Lesson(lessonId = quiz.lesson.id, course = CoursePreview(quiz.lesson.course.id)))
                                },
                            )
                        },
                        separateQuestionPreview = preview?.onQuestionPreview?.let { question ->
                            SeparateQuestionPreview(
                                question.id,
                                CoursePreview(question.course.id, question.course.name, question.course.englishName)
                            )
                        },
                        openPracticeCenterFor = preview?.onPracticeCenterPreview?.let { practice ->
                            Lesson(lessonId = practice.lesson.id, course = CoursePreview(practice.lesson.course.id))
                        },
                        examSimulatorData = preview?.onExamSimulatorPreview?.let { exam ->
                            ExamSimulatorQrData(courseId = exam.lesson.course.id, examSimId = exam.id)
                        },
                        onMaterialQrCodeNotFoundProblem = byQrCode.onMaterialQrCodeNotFoundProblem?.let { problem ->
                            OnMaterialQrCodeNotFoundProblem(details = problem.details, title = problem.title, imageUrl = problem.image.src)
                        },
                        onUnlinkedContentProblem = byQrCode.onUnlinkedContentProblem?.let { problem ->
                            OnUnlinkedContentProblem(
                                courseId = problem.course.id,
                                details = problem.details,
                                title = problem.title,
                                imageUrl = problem.image.src
                            )
                        },
                        subscriptionNotActiveProblem = byQrCode.onSubscriptionNotActiveProblem?.let { problem ->
                            SubscriptionNotActiveProblem(
                                message = problem.message,
                                lessonName = problem.lesson?.name,
                                courseName = problem.course.name,
                                grade = problem.course.grade.name,
                                courseOptImage = problem.course.iconImage?.src,
                                courseId = problem.course.id
                            )
                        },
                    )
                })
            }
        },
        null
    )

}
