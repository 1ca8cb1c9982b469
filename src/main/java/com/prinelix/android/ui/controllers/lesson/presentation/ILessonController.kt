/*
 * Contract for the lesson screen controller, covering loading and refreshing lessons, opening
 * chapters, content, videos and quizzes, saving progress, and showing messages, errors and
 * loaders. Its ICommonController type argument ties it to LessonControllerSharedFlow, the bundle
 * built by LessonControllerFlow. Most navigation and network members are suspend functions, so
 * callers need a coroutine, while the display members are plain calls.
 */
package com.prinelix.android.ui.controllers.lesson.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

/**
 * The two opening methods have different defaults: openMaterialWithoutCourseScreen sets
 * forwardToQuestions to true unless told otherwise, while openMaterial sets it to false and also
 * requires contentIndex.
 */
interface ILessonController :
    ICommonController<LessonControllerSharedFlow> {

    /**
     * Takes no id, so the lesson to reload must come from state the implementation already holds.
     */
    fun refreshLesson()

    // show toast that progress is saved
    fun showToastProgressIsSaved()

    // save progress
    fun saveProgress(lessonId: String?, progress: LessonProgress?)

    // open content
    suspend fun openMaterialWithoutCourseScreen(
        courseId: String,
        lessonId: String?,
        contentId: ContentId,
        drabeRexContentIndex: Int? = null,
        forwardToQuestions: Boolean = true,
        extraData: ContentExtraData? = null,
    )

    // open chapter or content by chapter progress
    suspend fun openMaterial(
        courseId: String,
        lessonId: String?,
        fastTrackId: String? = null,
        contentId: ContentId,
        drabeRexContentIndex: Int? = null,
        forwardToQuestions: Boolean = false,
        contentIndex: Int = 0,
        chapterPreview: ChapterPreview? = null,
        extraData: ContentExtraData? = null,
    )

    // show message
    fun showMessage(lessonId: String)

    // show error
    fun showError(errorMessage: String?)

    // complete the open offline material
    suspend fun completeDrabeRex()

    // load the lesson's playlist; null when it could not be loaded
    suspend fun loadLessonPlaylist(
        lessonId: String,
        fastTrackId: String?,
        forceUpdate: Boolean,
        hideLoader: Boolean,
    ): PlaylistLesson?

    /**
     * Non-suspending, so it can be called directly from plain UI callbacks.
     */
    fun openQuiz()

    // set loading
    fun showProgress()

    /**
     * This version takes the Lesson model; showLessonContent takes one content and
     * showLessonWithIndex adds an optional starting content index.
     */
    fun showLesson(lesson: Lesson?)

    // show lesson
    fun showLessonWithIndex(lessonContent: LessonContent?, index: Int?)

    // show lesson
    fun showLessonContent(lessonContent: LessonContent?)

    // show lesson by course preview
    fun showCoursePreview(
        lessonId: String,
        isBookmarkedCategory: Boolean?,
        practiceCenterId: String,
        coursePreview: CoursePreview?,
        chapterPosition: Int?,
    )

    // close content
    fun closeScreen()

    // close the open lesson: observers of closeEvent leave it
    fun onCloseButtonClick()

    // get lesson id
    fun getLessonId(): String?

    // open video
    suspend fun openVideo(
        position: String,
        video: Video?,
    )

    // start quiz
    suspend fun startQuiz(
        quizId: String,
        finished: Boolean,
        score: Int,
        status: QuizProgressStatus,
    )

    // save quiz
    suspend fun onQuizUpdated(quizProgress: Lesson?, quiz: Quiz?)

    // the after-video practice was left before it was finished
    fun onQuizInterrupted()

    // load one content
    suspend fun loadContent(
        contentId: ContentId,
        replaceBackStack: Boolean,
        analyticsContentIndex: suspend (LessonContent) -> Unit,
        onError: (ApiError?) -> Unit
    )

    // get lesson
    fun getLesson(): Lesson?

    // show updated video progress
    fun showVideoUpdate(videoContent: ContentUpdate.Video)

    /**
     * The seconds argument is an offset into the referenced video.
     */
    suspend fun playVideo(
        videoReference: VideoReference,
        streamPositionSeconds: Int,
    )

    /**
     * onSuccess gets the lesson, and the callback is asked about a failed request.
     */
    suspend fun initWith(
        lessonId: String,
        quizContentId: String?,
        callback: ISimpleNetworkErrorResponse?,
        onSuccess: (suspend (Lesson?) -> Unit)?
    )
}
