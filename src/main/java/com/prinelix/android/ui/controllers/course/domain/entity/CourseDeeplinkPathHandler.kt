/*
 * Works as a (String) -> Unit callback that sorts a course deep-link path into one destination. It
 * writes the extracted id into the matching Ref holder, and the caller reads it from there
 * afterwards. Only one holder is written per call, plus showResultsRef for exam simulators; the
 * others keep their earlier values. All parsing goes through CourseDeeplinkEntity.extractSegment.
 */
package com.prinelix.android.ui.controllers.course.domain.entity

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlin.jvm.internal.Ref

class CourseDeeplinkPathHandler(
    private val inCourse: Boolean,
    private val lannoZaRef: Ref.ObjectRef<String?>,
    private val examSimulatorRef: Ref.ObjectRef<String?>,
    private val showResultsRef: Ref.BooleanRef,
    private val lessonRef: Ref.ObjectRef<String?>,
    private val lessonTermRef: Ref.ObjectRef<ContentId?>,
    private val courseId: String,
) : (String) -> Unit {
    override fun invoke(pathWithoutCourse: String) {
        when {
            inCourse -> {
                when {
                    pathWithoutCourse.contains("/studyguides/") ->
                        lannoZaRef.element = CourseDeeplinkEntity.run {
                            extractSegment(pathWithoutCourse, "/studyguides/", null)
                        }
                    pathWithoutCourse.contains("/exam-simulator/") -> {
                        examSimulatorRef.element = CourseDeeplinkEntity.run {
                            extractSegment(pathWithoutCourse, "/exam-simulator/", null)
                        }
                        // "/results" is matched anywhere in the path, not only after the simulator
                        // id.
                        showResultsRef.element = pathWithoutCourse.contains("/results")
                    }
                    else ->
                        lessonRef.element = CourseDeeplinkEntity.run {
                            // The content id setter is passed as onAfter, so it receives the path
                            // after the lesson id. When "/lessons/" is absent it receives the
                            // whole path instead, and lessonRef becomes null.
                            extractSegment(
                                pathWithoutCourse,
                                "/lessons/",
                                CourseDeeplinkContentIdSetter(lessonTermRef, courseId, 0),
                            )
                        }
                }
            }
            // Outside a course there is no exam-simulator branch, so such paths fall through to
            // the lesson parsing below.
            pathWithoutCourse.contains("/studyguides/") ->
                lannoZaRef.element = CourseDeeplinkEntity.run {
                    extractSegment(pathWithoutCourse, "/studyguides/", null)
                }
            else ->
                lessonRef.element = CourseDeeplinkEntity.run {
                    extractSegment(
                        pathWithoutCourse,
                        "/lessons/",
                        CourseDeeplinkContentIdSetter(lessonTermRef, courseId, 1),
                    )
                }
        }
    }
}
