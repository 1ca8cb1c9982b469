/*
 * Coordinates what a lesson screen shows and where the user goes next: it loads lessons, playlists
 * and single content items (videos, offline materials, short quizzes) through its interactors and
 * writes the results into one LessonControllerFlow held in stateFlow. That holder is null until
 * restoreState creates it, so every method that reaches it through ?. does nothing before then.
 * Updates leave through the holder's flows (contentFlow, progressFlow, lessonFlow,
 * singleEvents, navigationEvents), while screen changes go through INavigationController with
 * typed Args objects. Network errors pass through ISimpleNetworkErrorResponse callbacks that may
 * rewrite the ApiError, reset the course screen through the global callback, or refresh the
 * lesson.
 */
package com.prinelix.android.ui.controllers.lesson.presentation

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.models.lesson.drabeRex.DrabeRexProgressStatus
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuizProgressStatus
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.CompleteDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LessonInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LessonDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LessonShortQuizInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LessonVideoInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.PlaylistFastTrackLessonInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.PlaylistLessonInteractor
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentExtraData
import com.prinelix.android.ui.controllers.lesson.domain.models.ContentUpdate
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListArgs
import com.prinelix.android.ui.screens.lesson.domain.entity.LessonEntity
import com.prinelix.android.ui.screens.drabeRex.presentation.DrabeRexArgs
import com.prinelix.android.ui.screens.quiz.domain.dto.QuestionsSource
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizArgs
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuestionsType
import com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes.PracticeCenterQuizArgs
import com.prinelix.android.ui.screens.separateVideo.domain.dto.SeparateVideoArgs
import com.prinelix.android.ui.screens.videoReference.domain.dto.VideoReferenceArgs
import com.prinelix.android.utils.LogUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.MainCoroutineScope
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * This controller is for [Lesson] related data. This is responsible for showing lesson content.
 * it can be introduction video, quiz or offline material.
 */
class LessonController @Inject constructor(
    @ApplicationContext context: Context,
    private val completeDrabeRexInteractor: CompleteDrabeRexInteractor,
    private val playlistLessonInteractor: PlaylistLessonInteractor,
    private val playlistFastTrackLessonInteractor: PlaylistFastTrackLessonInteractor,
    private val resourceUtils: ResourceUtils,
    private val navigationController: INavigationController,
    private val lessonInteractor: LessonInteractor,
    private val lessonDrabeRexInteractor: LessonDrabeRexInteractor,
    private val lessonVideoInteractor: LessonVideoInteractor,
    private val lessonShortQuizInteractor: LessonShortQuizInteractor,
    private val courseController: ICourseController,
    private val termInteractor: TermInteractor,
    private val featureController: IFeatureController,
    private val notificationController: INotificationController,
    private val cacheController: ICacheController,
    @MainCoroutineScope private val coroutineScope: CoroutineScope
) : CommonController<LessonControllerSharedFlow, LessonControllerFlow>(context), ILessonController {

    /**
     * Single shared holder for all per-screen lesson state; it stays null until restoreState
     * assigns a fresh LessonControllerFlow, and stateFlow() hands out this same instance.
     */
    private val stateFlow = MutableStateFlow<LessonControllerFlow?>(null)

    /**
     * Hands every interactor this controller calls to CommonController's addInteractors, so new
     * interactors used below should be added to this list as well.
     */
    init {
        addInteractors(
            completeDrabeRexInteractor,
            lessonInteractor,
            playlistLessonInteractor,
            playlistFastTrackLessonInteractor,
            lessonDrabeRexInteractor,
            lessonShortQuizInteractor,
            lessonVideoInteractor,
        )
    }

    /**
     * Writes into the holder's nested string flow, the same slot that showMessage fills with a
     * lesson id, so an error message replaces the current id there.
     */
    override fun showError(errorMessage: String?) {
        stateFlow.value?.stateFlow?.value = errorMessage
    }

    /**
     * Pushes the lesson to lessonFlow first and then stores it, so the stored lesson
     * and the emitted one are the same object.
     */
    override fun showLesson(lesson: Lesson?) {
        stateFlow.value?.run {
            lessonFlow.tryEmit(lesson)
            this.lesson = lesson
        }
    }

    /**
     * Launched on the injected scope because showing the snackbar goes through a suspending call
     * while this method is not suspending.
     */
    override fun showToastProgressIsSaved() {
        coroutineScope.launch {
            notificationController.showPositiveSnackbarRes(R.string.auth_confirm_code_success_message)
        }
    }

    /**
     * Clears the stored lesson, emits null on lessonFlow and puts the lesson id into
     * the nested string flow, which saveProgress later compares against.
     */
    override fun showMessage(lessonId: String) {
        stateFlow.value?.run {
            lessonFlow.tryEmit(null)
            lesson = null
            stateFlow.value = lessonId
        }
    }

    /**
     * Uses index -1 so updateContentIndex finds no content: getOrNull(-1) returns null and a null
     * entity is emitted on contentFlow before closeEvent fires.
     */
    override fun showProgress() {
        updateContentIndex(-1, null)
        stateFlow.value?.closeEvent?.tryEmit(Unit)
    }

    override fun onCloseButtonClick() {
        stateFlow.value?.closeEvent?.tryEmit(Unit)
    }

    /**
     * Keeps the caller's index as given, even null, and leaves isLoading untouched, unlike
     * showLessonContent.
     */
    override fun showLessonWithIndex(lessonContent: LessonContent?, index: Int?) {
        stateFlow.value?.run {
            currentIndex = index
            this.lessonContent = lessonContent
            contentFlow.tryEmit(lessonContent)
        }
    }

    /**
     * Resets the position to the first item and sets isLoading to true; updateContentIndex is what
     * sets it back to false.
     */
    override fun showLessonContent(lessonContent: LessonContent?) {
        stateFlow.value?.run {
            currentIndex = 0
            isLoading = true
            this.lessonContent = lessonContent
            contentFlow.tryEmit(lessonContent)
        }
    }

    /**
     * Picks the reference whose video id equals position and plays it from second 0; when nothing
     * matches, only an error is logged and no screen opens.
     */
    override suspend fun openVideo(position: String, video: Video?) {
        val reference = video?.references?.find { it.video.id == position }
        if (reference != null) {
            playVideo(reference, 0)
        } else {
            LogUtil.logError(this, "videoReference is null", controllerName)
        }
    }

    /**
     * A reference that cannot be shown raises an ERROR_DIALOG with a fixed string and returns
     * before any video is fetched.
     */
    override suspend fun playVideo(videoReference: VideoReference, streamPositionSeconds: Int) {
        if (!videoReference.canShowVideo) {
            handleError(
                ApiError(ApiErrorType.ERROR_DIALOG).apply {
                    info = resourceUtils.getStringById(R.string.quiz_end_date_error)
                }
            )
            return
        }
        openReferenceVideo(
            video = videoReference.video,
            streamPositionSeconds = streamPositionSeconds
        )
    }

    /**
     * Needs lessonContent on the holder; without it the method returns without navigating. The
     * offline material screen gets the content's lesson id, the content id and the holder's
     * lessonId as fast track id.
     */
    override fun closeScreen() {
        stateFlow.value?.run {
            val lessonContent = lessonContent ?: return
            navigationController.navigate(
                endpoint = NavEndpoint.OFFLINE_MATERIAL,
                args = DrabeRexArgs(
                    lessonId = lessonContent.lessonId,
                    contentId = lessonContent.id,
                    fastTrackId = this@LessonController.getLessonId(),
                    pageNumber = null
                )
            )
        }
    }

    /**
     * Returns without navigating when there is no content or the content has no lesson id. The
     * course comes from the stored lesson first and from the content second.
     */
    override fun openQuiz() {
        val lessonContent = stateFlow.value?.lessonContent
        val navOptions = NavigationUtils.buildNavOptions()
        val quizId = lessonContent?.id ?: return
        val lessonId = lessonContent.lessonId ?: return
        val coursePreview = stateFlow.value?.lesson?.course ?: lessonContent.coursePreview
        navigationController.navigate(
            endpoint = NavEndpoint.QUIZ,
            args = QuizArgs(
                null,
                QuestionsSource.QuizId(quizId, lessonId),
                coursePreview
            ),
            options = navOptions
        )
    }

    /**
     * Resets the index to the first item, clears both playlist interactors so the next playlist
     * load cannot reuse their held data, and sends a signal on messageEvents.
     */
    override fun refreshLesson() {
        val flow = stateFlow.value ?: return
        flow.currentIndex = 0
        playlistLessonInteractor.clear()
        playlistFastTrackLessonInteractor.clear()
        flow.messageEvents.tryEmit(Unit)
    }

    override fun stateFlow(): MutableStateFlow<LessonControllerFlow?> = stateFlow

    /**
     * Returns the holder's lessonId, which loadContent overwrites with the content's fastTrackId,
     * so this may hold a fast track id rather than a lesson id.
     */
    override fun getLessonId(): String? = stateFlow.value?.lessonId

    override fun getLesson(): Lesson? {
        return stateFlow.value?.lesson
    }

    /**
     * Forwards to the errorCallback inherited from CommonController.
     */
    override fun handleError(error: ApiError) {
        errorCallback.onApiError(error)
    }

    /**
     * Fetches the course's lessons from the cache, looks up the term for the lesson at
     * position 0 of the course, then opens the material; contentIndex and chapterPreview are not
     * passed, so the defaults declared on ILessonController apply.
     */
    override suspend fun openMaterialWithoutCourseScreen(
        courseId: String,
        lessonId: String?,
        contentId: ContentId,
        drabeRexContentIndex: Int?,
        forwardToQuestions: Boolean,
        extraData: ContentExtraData?
    ) {
        val course = courseController.fetchLessons(
            courseId,
            isCache = true
        )

        termInteractor.findTermByLessonId(0, course, lessonId.orEmpty())

        openMaterial(
            courseId = courseId,
            lessonId = lessonId,
            fastTrackId = null,
            contentId = contentId,
            drabeRexContentIndex = drabeRexContentIndex,
            forwardToQuestions = forwardToQuestions,
            extraData = extraData
        )
    }

    /**
     * Loads one content item by its type and reports it through analyticsContentIndex; types other
     * than Video, DrabeRex and Question, or a null result from LessonContent.create, return
     * early so the callback never runs.
     */
    override suspend fun loadContent(
        contentId: ContentId,
        replaceBackStack: Boolean,
        analyticsContentIndex: suspend (LessonContent) -> Unit,
        onError: (ApiError?) -> Unit
    ) {
        val id = contentId.id
        // Stores the fast track id in lessonId before loading, so getLessonId and closeScreen see
        // it afterwards, null included.
        stateFlow.value?.lessonId = contentId.getFastTrackId()
        val lessonContent = when (contentId.type) {
            // replaceBackStack reaches the video interactor as inCaseOfMandatoryComplete; the other
            // two branches have no such flag.
            ContentQuestionContentType.Video -> {
                lessonVideoInteractor.getVideo(
                    response = object : ISimpleNetworkErrorResponse {
                        // Each error handler runs handleApiError first, so the error may already
                        // be rewritten (for example SUBSCRIPTION_NOT_ACTIVE turned into INFO) when
                        // onError receives it, and then returns false.
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            handleApiError(error)
                            onError.invoke(error)
                            return false
                        }
                    },
                    videoId = id,
                    fastTrackId = contentId.getFastTrackId(),
                    needRepeatRequest = false,
                    inCaseOfMandatoryComplete = replaceBackStack
                ).run {
                    LessonContent.create(video = this)
                }
            }

            ContentQuestionContentType.DrabeRex -> {
                lessonDrabeRexInteractor.getDrabeRex(
                    drabeRexId = id,
                    fastTrackId = contentId.getFastTrackId(),
                    response = object : ISimpleNetworkErrorResponse {
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            handleApiError(error)
                            onError.invoke(error)
                            return false
                        }
                    },
                    needRepeatRequest = false
                ).run {
                    LessonContent.create(material = this)
                }
            }

            ContentQuestionContentType.Question -> {
                lessonShortQuizInteractor.getQuiz(
                    quizId = id,
                    fastTrackId = contentId.getFastTrackId(),
                    response = object : ISimpleNetworkErrorResponse {
                        override suspend fun onNetworkError(error: ApiError?): Boolean {
                            handleApiError(error)
                            onError.invoke(error)
                            return false
                        }
                    }
                ).run {
                    LessonContent.create(quiz = this)
                }
            }

            else -> {
                null
            }
        } ?: return

        analyticsContentIndex.invoke(lessonContent)
    }

    /**
     * Suspends on navigationEvents.emit with the preview built from the arguments; nothing is sent
     * while the holder is null.
     */
    override suspend fun startQuiz(
        quizId: String,
        finished: Boolean,
        score: Int,
        status: QuizProgressStatus
    ) {
        stateFlow.value?.run {
            navigationEvents.emit(
                ExamSimulatorPreview(
                    id = quizId,
                    finished = finished,
                    status = status,
                    score = score
                )
            )
        }
    }

    /**
     * Always opens the core challenge at the Noob level; bookmarking follows the
     * BOOKMARK_PRACTICE_CENTER feature.
     */
    override fun showCoursePreview(
        lessonId: String,
        isBookmarkedCategory: Boolean?,
        practiceCenterId: String,
        coursePreview: CoursePreview?,
        chapterPosition: Int?
    ) {
        navigationController.navigate(
            endpoint = NavEndpoint.CORE_CHALLENGE,
            args = PracticeCenterQuizArgs(
                lessonId = null,
                questionsSource = QuestionsSource.PracticeCenter(
                    practiceCenterId = practiceCenterId,
                    lessonId = lessonId
                ),
                coursePreview = coursePreview ?: stateFlow.value?.lesson?.course,
                questionsType = PracticeCenterQuestionsType.CoreChallenge,
                level = PracticeCenterLevel.Noob,
                isBookmarkEnabled = featureController.isEnabled(Feature.BOOKMARK_PRACTICE_CENTER)
            ),
            options = NavigationUtils.buildNavOptions()
        )
    }

    /**
     * Loads the lesson playlist from cached data and returns without any navigation when it comes
     * back null; otherwise it updates the holder and then opens the lesson screen.
     */
    override suspend fun openMaterial(
        courseId: String,
        lessonId: String?,
        fastTrackId: String?,
        contentId: ContentId,
        drabeRexContentIndex: Int?,
        forwardToQuestions: Boolean,
        contentIndex: Int,
        chapterPreview: ChapterPreview?,
        extraData: ContentExtraData?
    ) {
        // A null lessonId becomes an empty string for the playlist lookup, the message slot and
        // the navigation arguments.
        val lessonForId = lessonId.orEmpty()
        val playlistLesson = loadLessonPlaylist(
            lessonId = lessonForId,
            fastTrackId = fastTrackId,
            forceUpdate = false,
            hideLoader = true
        ) ?: return
        // Uses the chapter of the playlist's lesson when none is passed.
        val resolvedChapterPreview =
            chapterPreview ?: playlistLesson.lessonPreview.chapter
        stateFlow.value?.let { flow ->
            resolvedChapterPreview?.let { flow.chapterPreview = it }
        }
        // The offline material index is passed into the stream-position slot of
        // updateContentIndex, where 0 or a negative value becomes null.
        updateContentIndex(contentIndex, drabeRexContentIndex)
        showMessage(lessonForId)
        stateFlow.value?.extraData = extraData

        // Pops the current entry before navigating, so the lesson screen takes its place in the
        // back stack instead of stacking above it.
        if (forwardToQuestions) {
            navigationController.navigateBack()
        }

        navigationController.navigate(
            endpoint = NavEndpoint.LESSON,
            args = ContentListArgs(
                courseId,
                lessonForId,
                fastTrackId,
                contentId,
                drabeRexContentIndex,
                extraData
            ),
            options = NavOptions.Builder().build()
        )
    }

    /**
     * Runs in this order: the course controller learns of the lesson, the open quiz content takes
     * progress, reaction and bookmark data from the new quiz, matching listeners get the progress,
     * the lesson is swapped in and ContentUpdate.Quiz is emitted.
     */
    override suspend fun onQuizUpdated(
        quizProgress: Lesson?,
        quiz: Quiz?
    ) {
        val flow = awaitStateFlow()
        courseController.onLessonSelected(quizProgress)
        (flow.lessonContent as? LessonContent.QuizContent)?.quiz?.let {
            it.progress = quiz?.progress
            it.userReaction = quiz?.userReaction
            it.bookmarkData = quiz?.bookmarkData
        }
        saveProgress(
            lessonId = quizProgress?.lessonId,
            progress = quizProgress?.progress
        )
        flow.lesson?.progress = quizProgress?.progress
        flow.lessonFlow.tryEmit(quizProgress)
        flow.lesson = quizProgress
        flow.progressFlow.emit(ContentUpdate.Quiz)
    }

    /**
     * The answers already given change the video's practice progress, so observers of
     * contentUpdateFlow reload the selected content. Does nothing before restoreState.
     */
    override fun onQuizInterrupted() {
        stateFlow.value?.contentUpdateFlow?.tryEmit(ContentUpdate.Quiz)
    }

    /**
     * Skips the network call when the stored lesson already has this id and hands that lesson
     * straight to onSuccess.
     */
    override suspend fun initWith(
        lessonId: String,
        quizContentId: String?,
        callback: ISimpleNetworkErrorResponse?,
        onSuccess: (suspend (Lesson?) -> Unit)?
    ) {
        val lessonControllerFlow = awaitStateFlow()
        val loadedLesson = lessonControllerFlow.lesson
        if (lessonId == loadedLesson?.lessonId) {
            loadedLesson.let { _ ->
                onSuccess?.invoke(loadedLesson)
            }
            return
        }
        val response = lessonInteractor.getLessons(
            lessonId = lessonId,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    // Defers the answer to the caller's callback, and returns false when there is
                    // none.
                    return callback?.onNetworkError(error) ?: false
                }
            }
        )
        showLesson(response)
        // The index is the first content whose id equals quizContentId; with no match indexOfFirst
        // gives -1, getOrNull(-1) gives null and that null content is emitted. A null response
        // gives index 0 and null content.
        val index = response?.contents?.indexOfFirst { (it as? LessonContent)?.id == quizContentId } ?: 0
        lessonControllerFlow.currentIndex = index
        lessonControllerFlow.lessonContent = response?.contents?.getOrNull(index) as? LessonContent
        lessonControllerFlow.contentFlow.tryEmit(lessonControllerFlow.lessonContent)
        onSuccess?.invoke(response)
    }

    /**
     * Discards any earlier state and starts from an empty LessonControllerFlow; the arguments are
     * not read.
     */
    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        stateFlow.value = LessonControllerFlow()
    }

    /**
     * Acts only when the current content is an offline material not yet COMPLETED; otherwise
     * nothing is sent and no flow emits.
     */
    override suspend fun completeDrabeRex() {
        val flow = awaitStateFlow()
        (flow.lessonContent as? LessonContent.DrabeRexContent)?.let { lessonContent ->
            if (lessonContent.drabeRex.progress?.status != DrabeRexProgressStatus.COMPLETED) {
                // Falls back to the id in the nested string flow when no lesson is stored, and to
                // an empty string when that is null too.
                val lessonId = flow.lesson?.lessonId ?: flow.stateFlow.value.orEmpty()
                val material = lessonContent.drabeRex
                val materialId = material.id

                val progress =
                    completeDrabeRexInteractor.completeDrabeRex(
                        lessonId = lessonId,
                        drabeRexId = materialId,
                        errorResponse = object : ISimpleNetworkErrorResponse {
                            override suspend fun onNetworkError(error: ApiError?): Boolean {
                                // NOT_FOUND and HIDDEN_RESOURCE refresh the lesson and leave the
                                // screen; SUBSCRIPTION_NOT_ACTIVE refreshes the cache and resets
                                // the app back to the course screen; any other type is left to the
                                // caller. The handler always returns false.
                                when (error?.type) {
                                    ApiErrorType.NOT_FOUND, ApiErrorType.HIDDEN_RESOURCE -> {
                                        refreshLesson()
                                        navigationController.navigateBack()
                                    }

                                    ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                                        cacheController.refresh()
                                        (lazyProvider.get() as IGlobalCallback).onGlobalAction(
                                            GlobalAction.ResetAndReload(listOf(NavEndpoint.COURSE))
                                        )
                                    }

                                    else -> {}
                                }
                                return false
                            }
                        }
                    ) ?: return

                // The result's lesson completion flag and material progress replace the stored
                // ones.
                flow.lesson?.completed = progress?.lessonCompleted ?: false
                material.progress = progress?.drabeRexProgress
                // Lesson progress is reported and stored only when the response carries it, before
                // the course controller and the flows are told.
                progress?.lessonProgress?.let {
                    saveProgress(
                        lessonId = lessonId,
                        progress = it
                    )
                    flow.lesson?.progress = it
                }
                courseController.onLessonSelected(flow.lesson)
                with(flow) {
                    lessonFlow.tryEmit(lesson)
                    progressFlow.tryEmit(ContentUpdate.DrabeRex)
                }
            }
        }
    }

    /**
     * Wraps the playlist fetch with its own error rules and, on success, moves the lesson id into
     * the message slot through showMessage.
     */
    override suspend fun loadLessonPlaylist(
        lessonId: String,
        fastTrackId: String?,
        forceUpdate: Boolean,
        hideLoader: Boolean
    ): PlaylistLesson? {
        val networkErrorResponse = object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                // SUBSCRIPTION_NOT_ACTIVE is turned into an INFO error with a localized message
                // before the return check, so it ends up returning false. Both it and
                // HIDDEN_RESOURCE reset the app to the course screen and call showProgress.
                error?.markHiddenIfNotFound()

                if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
                    error.info = resourceUtils.getStringById(R.string.subscription_item_not_active_error_message)
                    error.type = ApiErrorType.INFO
                    (lazyProvider.get() as IGlobalCallback).onGlobalAction(
                        GlobalAction.ResetAndReload(listOf(NavEndpoint.COURSE))
                    )
                    showProgress()
                }
                if (error?.type == ApiErrorType.HIDDEN_RESOURCE) {
                    (lazyProvider.get() as IGlobalCallback).onGlobalAction(
                        GlobalAction.ResetAndReload(listOf(NavEndpoint.COURSE))
                    )
                    showProgress()
                }
                // True only when the final type is none of NETWORK_ERROR, HIDDEN_RESOURCE or INFO;
                // a null error also gives true because null differs from each of them.
                return error?.type != ApiErrorType.NETWORK_ERROR &&
                    error?.type != ApiErrorType.HIDDEN_RESOURCE &&
                    error?.type != ApiErrorType.INFO
            }
        }

        val lesson = fetchLessonPlaylist(
            networkErrorResponse = networkErrorResponse,
            lessonId = lessonId,
            fastTrackId = fastTrackId,
            useCache = !forceUpdate,
            hideLoader = hideLoader
        ) ?: return null
        showMessage(lessonId)
        return lesson
    }

    override fun showVideoUpdate(videoContent: ContentUpdate.Video) {
        with(stateFlow.value) {
            this?.progressFlow?.tryEmit(videoContent)
        }
    }

    /**
     * Asks the matching interactor to load the playlist and then reads the result from that
     * interactor's observed value, so the return value is whatever the interactor holds under the
     * key after the call.
     */
    private suspend fun fetchLessonPlaylist(
        networkErrorResponse: ISimpleNetworkErrorResponse,
        lessonId: String,
        fastTrackId: String?,
        useCache: Boolean,
        hideLoader: Boolean
    ): PlaylistLesson? {
        val emptyPlaylist = if (fastTrackId == null) {
            playlistLessonInteractor.getLessonPlaylist(
                lessonId = lessonId,
                ignoreCache = !useCache,
                inProgress = !hideLoader,
                listener = networkErrorResponse
            )
            playlistLessonInteractor.observe<PlaylistLesson>(lessonId).value
        } else {
            playlistFastTrackLessonInteractor.getFastTrackLessonPlaylist(
                errorResponse = networkErrorResponse,
                fastTrackId = fastTrackId,
                lessonId = lessonId,
                forceUpdate = !useCache,
                needProgress = !hideLoader
            )
            // Fast track playlists are keyed by the two ids joined as text, so fast track "f1"
            // with lesson "l2" reads the entry "f1l2".
            playlistFastTrackLessonInteractor.observe<PlaylistLesson>(fastTrackId + lessonId).value
        }
        return emptyPlaylist
    }

    /**
     * Sends progress on singleEvents only when the holder exists and its nested string flow holds
     * this lesson id; null progress is ignored. The emit is launched on the injected scope because
     * this method is not suspending.
     */
    override fun saveProgress(lessonId: String?, progress: LessonProgress?) {
        val flow = stateFlow.value
        if (flow != null && flow.stateFlow.value == lessonId) {
            progress?.let {
                coroutineScope.launch {
                    flow.singleEvents.emit(it)
                }
            }
        }
    }

    /**
     * Sets the index, clears isLoading and replaces lessonContent with the stored lesson's item at
     * that index wrapped with video progress, then emits it. requireNotNull throws on a null
     * index; an index out of range yields a null item.
     */
    private fun updateContentIndex(contentIndex: Int?, streamPositionSeconds: Int?) {
        stateFlow.value?.run {
            currentIndex = contentIndex
            isLoading = false
            lessonContent = requireNotNull(contentIndex).let {
                lesson?.contents?.getOrNull(it) as? LessonContent
            }?.let {
                LessonEntity.withVideoProgress(
                    content = it,
                    seconds = streamPositionSeconds
                        ?.takeIf { it > 0 }
                )
            }
            contentFlow.tryEmit(lessonContent)
        }
    }

    /**
     * Works on the error in place. After markHiddenIfNotFound runs, SUBSCRIPTION_NOT_ACTIVE
     * becomes INFO with a localized message, the cache is refreshed and the app resets to the
     * course screen; HIDDEN_RESOURCE refreshes the lesson.
     */
    private fun handleApiError(error: ApiError?) {
        error?.markHiddenIfNotFound()

        if (error?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            error.info = resourceUtils.getStringById(R.string.subscription_item_not_active_error_message)
            error.type = ApiErrorType.INFO
            cacheController.refresh()
            (lazyProvider.get() as IGlobalCallback).onGlobalAction(
                GlobalAction.ResetAndReload(listOf(NavEndpoint.COURSE))
            )
        }
        if (error?.type == ApiErrorType.HIDDEN_RESOURCE) {
            refreshLesson()
        }
    }

    /**
     * Always fetches the video again with needRepeatRequest set and without pre-rolls; a failure
     * runs handleApiError and then raises the error, using an empty ApiError when none is given.
     */
    private suspend fun openReferenceVideo(video: VideoContentPreview, streamPositionSeconds: Int) {
        val videoEntity = lessonVideoInteractor.getVideo(
            videoId = video.id,
            response = object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    handleApiError(error)
                    handleError(error ?: ApiError())
                    return false
                }
            },
            fastTrackId = null,
            needRepeatRequest = true,
            inCaseOfMandatoryComplete = false
        ) ?: return

        // Chooses the screen by whether the fetched video belongs to a lesson; a null entity
        // returns above without navigating.
        val removedLesson = videoEntity?.lesson
        if (removedLesson == null) {
            // Carries the requested start second into the fetched progress; when the video has no
            // progress it stays null.
            val videoWithProgress = videoEntity?.copy(
                progress = videoEntity.progress?.copy(seconds = streamPositionSeconds)
            )
            navigationController.navigate(
                NavEndpoint.SEPARATE_VIDEO,
                SeparateVideoArgs(
                    video = videoWithProgress
                )
            )
        } else {
            // Replaces the fetched lesson with one built from the preview's lesson id, name, free
            // flag, term and course, or with null when the preview has no lesson data.
            val lesson = video.lessonPreview?.run {
                Lesson(
                    lessonId = id,
                    lessonName = name,
                    free = free,
                    term = term,
                    course = course
                )
            }
            navigationController.navigate(
                NavEndpoint.REFERENCE_VIDEO,
                VideoReferenceArgs(
                    content = LessonContent.create(video = videoEntity.copy(lesson = lesson))
                )
            )
        }
    }
}
