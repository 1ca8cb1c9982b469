/*
 * Declares the course controller contract: error handling, navigation to a course, loading a
 * course and opening its subscription, showing courses and lesson content, and video speed.
 * Suspend members must be called from a coroutine, while the plain members can be called directly.
 */
package com.prinelix.android.ui.controllers.course.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.course.Term
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.VideoSpeedRate
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.common.ICommonController

interface ICourseController : ICommonController<CourseControllerSharedFlow> {
    /**
     * A hidden-resource error resets the cache and leaves the course screen; the result is always
     * false.
     */
    suspend fun handleCourseError(error: ApiError?): Boolean

    /**
     * Records the opened content as the Continue point of its term.
     */
    fun showLessonContent(content: LessonContent?, lesson: Lesson?, fastTrackId: String?)

    fun navigateToCourse(courseId: String?, replaceBackStack: Boolean = false)

    fun openCourseTerm(fastTrackId: String?, currentCourse: Course, term: Term?)

    /**
     * Only courseId is required; the fast track and endpoint default to null and the back stack is
     * kept.
     */
    suspend fun navigateToCourseSuspended(
        courseId: String?,
        fastTrackId: String? = null,
        endpoint: NavEndpoint? = null,
        replaceBackStack: Boolean = false,
    )

    fun showCourse(course: Course?)

    suspend fun openCourse(course: Course?)

    fun onLessonSelected(lesson: Lesson?)

    fun setVideoSpeed(courseId: String?, newSpeed: VideoSpeedRate)

    /**
     * Loads the course; isCache = true asks the interactor for a fresh request.
     */
    suspend fun fetchLessons(courseId: String?, isCache: Boolean): Course?

    /**
     * Loads the course, then opens subscription billing for it.
     */
    suspend fun fetchTerm(courseId: String)
}
