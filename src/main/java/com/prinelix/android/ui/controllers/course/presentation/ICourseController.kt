/*
 * Declares the course controller contract: loading state, navigation, error handling, fetching
 * terms and lessons, showing courses and lesson content, and video speed. Suspend members must be
 * called from a coroutine, while the plain members can be called directly.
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
    fun setLoading(stopToLoad: String, requestToLoad: Boolean = false)
    /**
     * Only stopToLoad is required; the other arguments default to null or false, so callers can
     * pass just the stop.
     */
    suspend fun navigate(
        stopToLoad: String,
        loadingMode: String? = null,
        loadingFlags: NavEndpoint? = null,
        requestToLoad: Boolean = false,
    )
    suspend fun onError(error: ApiError)
    suspend fun fetchTerm(termId: String)
    /**
     * The second parameter is a Boolean despite its name, so callers pass a flag here, not an id.
     */
    suspend fun fetchLessons(termId: String, courseId: Boolean)
    fun showCourse(shownCourse: Course)
    fun onLessonSelected(lesson: Lesson)
    suspend fun loadCourse(course: Course)
    fun showLessonContent(lessonContent: LessonContent, lesson: Lesson, loadingMode: String)
    fun openCourseTerm(courseId: String, term: Course, lesson: Term)
    fun setVideoSpeed(loadingMode: String, speed: VideoSpeedRate)
}
