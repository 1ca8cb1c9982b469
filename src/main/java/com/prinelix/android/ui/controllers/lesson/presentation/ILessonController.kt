/*
 * Contract for the lesson screen controller, covering loading and refreshing lessons, opening
 * chapters, content, videos and quizzes, saving progress, and showing messages, errors and
 * loaders. Its ICommonController type argument ties it to LessonControllerSharedFlow, the bundle
 * built by LessonControllerFlow. Most navigation and network members are suspend functions, so
 * callers need a coroutine, while the display members are plain calls.
 */
package com.prinelix.android.ui.controllers.lesson.presentation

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
import com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation.PresentationLambda
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import kotlinx.coroutines.CoroutineScope

/**
 * The two opening methods have different defaults: openContent sets disableNotify to true unless
 * told otherwise, while openChapterContent sets it to false and also requires
 * numberOfPublicContents.
 */
interface ILessonController :
    ICommonController<LessonControllerSharedFlow> {

    /**
     * Takes no id, so the lesson to reload must come from state the implementation already holds.
     */
    fun refreshLesson()

    // hide loader
    fun hideLoader()

    // save progress
    fun saveProgress(progressId: String, lessonProgress: LessonProgress)

    // open content
    suspend fun openContent(
        courseId: String,
        chapterId: String,
        contentId: ContentId,
        currentContentIndex: Int? = null,
        disableNotify: Boolean = true,
        extraData: ContentExtraData? = null,
    )

    // open chapter or content by chapter progress
    suspend fun openChapterContent(
        lessonId: String,
        lessonTitle: String,
        chapterId: String? = null,
        contentId: ContentId? = null,
        currentContentIndex: Int? = null,
        disableNotify: Boolean = false,
        numberOfPublicContents: Int,
        chapterPreview: ChapterPreview? = null,
        extraData: ContentExtraData? = null,
    )

    // show message
    fun showMessage(message: String)

    // show error
    fun showError(error: String)

    // load and open next lesson
    suspend fun loadNextLesson()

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
    fun closeBuySubscription()

    // set loading
    fun showProgress()

    /**
     * Overloaded by showLesson(LessonContent) below; this version takes the Lesson model, and
     * showLessonWithIndex adds an optional starting content index.
     */
    fun showLesson(lesson: Lesson)

    // show lesson
    fun showLessonWithIndex(lesson: LessonContent, currentContentIndex: Int?)

    // show lesson
    fun showLesson(lesson: LessonContent)

    // show lesson by course preview
    fun showCoursePreview(
        courseId: String,
        sendEvent: Boolean?,
        source: String,
        coursePreview: CoursePreview,
        currentContentIndex: Int?,
    )

    // close content
    fun closeScreen()

    // close the open lesson: observers of closeEvent leave it
    fun onCloseButtonClick()

    // get lesson id
    val lessonId: String

    // open video
    suspend fun openVideo(
        lessonId: String,
        lessonVideo: Video,
    )

    // start quiz
    suspend fun startQuiz(
        lessonId: String,
        automatically: Boolean,
        currentIndex: Int,
        eduQuizStatus: QuizProgressStatus?,
    )

    // save quiz
    suspend fun saveQuiz(lesson: Lesson, quiz: Quiz)

    // open dislike reason
    suspend fun openDislikeReason(
        contentId: ContentId,
        isLike: Boolean,
        onFeedback: suspend (String) -> Unit,
        presentationLambda: PresentationLambda
    )

    // get lesson
    fun getLesson(): Lesson

    // show updated video progress
    fun showVideoUpdate(contentUpdate: ContentUpdate.Video)

    /**
     * The seconds argument is an offset into the referenced video.
     */
    suspend fun playVideo(
        videoModel: VideoReference,
        seconds: Int,
    )

    /**
     * Fast-track selection here is a flag, whereas the watched-seconds worker keys stored progress
     * by an optional fast-track id string.
     */
    suspend fun loadVideoProgress(
        lessonId: String,
        videoId: String,
        isFastLessonTrack: Boolean,
        hasDebug: Boolean,
    )

    /**
     * The block runs with a CoroutineScope receiver, so it can launch child coroutines, while the
     * error title, description and response object are supplied for reporting a failed request.
     */
    suspend fun sendNetworkRequest(
        errorTitle: String,
        errorDescription: String,
        errorResponse: ISimpleNetworkErrorResponse,
        onSendNetworkRequestBlock: suspend CoroutineScope.() -> Unit
    )
}
