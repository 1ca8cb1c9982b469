/*
 * Turns course deep-link paths into content identifiers and carries out the matching actions on
 * the course, lesson and navigation controllers. Each open function first awaits the lessons and
 * term data through ICourseController, and only then navigates or plays. extractSegment is the
 * shared path parser. It pulls out the segment after a marker and can pass the rest of the path to
 * a callback.
 */
package com.prinelix.android.ui.controllers.course.domain.entity

import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.ExamSimulatorQuizArgs
import com.prinelix.android.ui.screens.lannoZa.domain.dto.LannoZaArgs

/**
 * Deep link resolvers for course destinations. They do the actual
 * fetching / navigation.
 */
object CourseDeeplinkEntity {

    suspend fun openLannoZa(
        controller: ICourseController,
        navController: INavigationController,
        courseId: String,
        guideId: String?,
        termId: String?,
    ) {
        // Lessons and term are always loaded. Navigation happens only when both termId and guideId
        // are given; otherwise the call just loads data.
        controller.fetchLessons(courseId, true)
        controller.fetchTerm(courseId)

        if (termId != null && guideId != null) {
            navController.navigateWithArgs(
                NavEndpoint.STUDY_GUIDE,
                LannoZaArgs(null, courseId, termId, guideId),
            )
        }
    }

    suspend fun openLessonMaterial(
        controller: ICourseController,
        lessonController: ILessonController,
        courseId: String,
        lessonId: String?,
        contentId: ContentId?,
        contentType: String?,
        termInteractor: TermInteractor,
        extraData: ContentExtraData,
    ) {
        val course = controller.fetchLessons(courseId, true)

        if (lessonId != null) {
            // hasTerm is true exactly when findTermByLessonId returns a non-null term.
            val hasTerm = termInteractor.findTermByLessonId(0, course, lessonId)?.let { true } != null
            if (hasTerm) {
                lessonController.openMaterial(
                    courseId = courseId,
                    lessonId = lessonId,
                    contentId = contentId ?: ContentId.Empty,
                    extraData = extraData,
                )
            } else {
                // With no matching term, the first term of the course is requested. The id is
                // empty when course or its term list is null or empty.
                termInteractor.getTerm(
                    course?.terms?.firstOrNull()?.id.orEmpty(),
                    false,
                    null,
                )
                controller.fetchTerm(courseId)
            }
        } else {
            controller.fetchTerm(courseId)
            // The safe-call comparison is false for a null contentId. Playback therefore starts,
            // at position 0, only for a non-null video preview id.
            if (contentId?.getPreviewType() == ContentPreviewType.VIDEO) {
                lessonController.playVideo(
                    videoReference = VideoReference(
                        video = VideoContentPreview(contentId.id),
                    ),
                    streamPositionSeconds = 0,
                )
            }
        }
    }

    suspend fun openExamSimulator(
        controller: ICourseController,
        navController: INavigationController,
        courseId: String,
        examSimulatorId: String,
        openWithResults: Boolean,
    ) {
        controller.fetchLessons(courseId, true)
        controller.fetchTerm(courseId)
        // Unlike openLannoZa, this always navigates once the data calls return.
        navController.navigateWithArgs(
            NavEndpoint.EXAM_SIMULATOR_QUIZ,
            ExamSimulatorQuizArgs(
                questionsSource = QuestionsSource.ExamSimulator(examSimulatorId),
                preview = null,
                openedFromMenu = openWithResults,
            ),
        )
    }

    /**
     * Markers are tried in this order: videos, offline-materials, quizzes, and the first match
     * wins. For example, "/lessons/7/quizzes/q1" with courseId "c" gives QuizId("q1", "c"). A path
     * with none of the markers gives ContentId.Empty.
     */
    fun parseContentId(path: String, courseId: String): ContentId =
        extractSegment(path, "/videos/", null)?.let { ContentId.VideoId(it, courseId) }
            ?: extractSegment(path, "/offline-materials/", null)
                ?.let { ContentId.DrabeRexId(it, courseId, null) }
            ?: extractSegment(path, "/quizzes/", null)?.let { ContentId.QuizId(it, courseId) }
            ?: ContentId.Empty

    fun extractSegment(source: String, key: String, onAfter: ((String) -> Unit)?): String? {
        val startIndex = source.indexOf(key)
        if (startIndex >= 0) {
            // replace removes every occurrence of key in the remainder, not only the first.
            val until = source.substring(startIndex).run { replace(key, "") }
            val endIndex = until.indexOf("/")
            // Example: source "/lessons/abc/videos/x" with key "/lessons/" gives until
            // "abc/videos/x" and endIndex 3, so the method returns "abc" and onAfter gets
            // "/videos/x". When endIndex is not positive (no slash, or until starts with one), the
            // whole remainder is returned and onAfter is not called.
            return if (endIndex > 0) {
                val subStr = until.substring(0, endIndex)
                onAfter?.invoke(until.substring(endIndex))
                subStr
            } else {
                until
            }
        }
        // When key is absent, onAfter still runs with the full source, and then null is returned.
        onAfter?.invoke(source)
        return null
    }
}
