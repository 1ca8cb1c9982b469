/*
 * Drives the inbox screen by keeping the selected discussion, the content ids resolved from it and
 * the lesson being shown in one MutableStateFlow model, and by sending user actions on to the
 * navigation, course, lesson and questions controllers. A discussion click fills inboxDetails
 * according to the content preview type. Replying then loads the video, publishes it as lesson
 * content and marks a NEW discussion as read. Network failures go through shouldShowError: on
 * tablets it clears the screen and emits a not-loaded action, and on phones it sends navigation
 * back to the inbox. restoreState must run before markAllRead, because the coroutine scope that
 * markAllRead launches on is assigned there.
 */
package com.prinelix.android.ui.controllers.inbox.presentation

import android.os.Parcelable
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.content.ExamSimulatorQuestionContentPreview
import com.prinelix.android.models.content.PracticeCenterQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.inbox.ContentDiscussionStatus
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDetails
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxDiscussionNotLoadedError
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxExamSimulatorId
import com.prinelix.android.ui.controllers.inbox.domain.dto.InboxQuizId
import com.prinelix.android.ui.controllers.inbox.domain.interactor.MarkContentDiscussionAsRead
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.course.domain.dto.CourseArgs
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.indoxDetails.domain.interactor.VideoInteractor
import com.prinelix.android.ui.screens.questionsInVideoList.data.dto.QuestionsInVideoListArgs
import com.prinelix.android.utils.logError
import com.prinelix.android.utils.logMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

internal class InboxController @Inject constructor(
    @ApplicationContext context: Context,
    private val navigationController: INavigationController,
    @InboxNavigationController private val inboxNavigationController: ISecondaryNavigationController,
    private val courseController: ICourseController,
    private val lessonController: ILessonController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val questionsController: IQuestionsController,
    private val interactor: TermInteractor,
    private val featureController: IFeatureController,
) : CommonController<InboxControllerSharedFlow, InboxControllerFlow>(context),
    IInboxController {

    /**
     * Resolved lazily from the context through a Hilt entry point; the four lazy fields below read
     * from it, so each dependency is fetched only on first use, and the interactors are registered
     * with this controller then.
     */
    private val entryPoint: InboxControllerEntryPoint by context.lazyService(InboxControllerEntryPoint::class.java)

    /**
     * Assigned only in restoreState. Since it is lateinit, calling markAllRead before restoreState
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Most fields of the model are changed in place and the value itself is never replaced, so
     * collectors of this StateFlow see no emission for those changes; only the model's inner flows
     * and channels signal updates.
     */
    private val controllerFlow = MutableStateFlow(InboxControllerFlow())

    private val videoInteractor = lazy { entryPoint.videoInteractor().apply { addInteractor() } }

    private val userInteractor = lazy { entryPoint.userInteractor().apply { addInteractor() } }

    private val markContentDiscussionAsRead = lazy { entryPoint.markContentDiscussionAsRead().apply { addInteractor() } }

    private val layoutController = lazy { entryPoint.layoutController() }

    override fun stateFlow(): MutableStateFlow<InboxControllerFlow> = controllerFlow

    /**
     * The request is made only for a signed-in user who is not a teacher, and only when the
     * selected discussion's status is NEW; in every other case it returns without a request. The
     * interactor's result is emitted on navigationEvents, and network errors are passed to
     * shouldShowError, whose return value becomes the callback's answer.
     */
    override suspend fun loadInboxContent() {
        val user = userInteractor.value.run { observe<User>(cacheName).value }
        if (user == null || user.isTeacher()) return
        val contentDiscussion = controllerFlow.value.stateFlow.value
        if (contentDiscussion?.status != ContentDiscussionStatus.NEW) return
        val discussionId = controllerFlow.value.stateFlow.value?.id ?: return
        val callback = object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                return shouldShowError(error)
            }
        }
        val result = markContentDiscussionAsRead.value.markDiscussionAsRead(
            discussionId = discussionId,
            onError = callback,
        )
        controllerFlow.value.navigationEvents.emit(result)
    }

    /**
     * Returns early when fetchLessons yields null. Everything after that runs in a coroutine
     * launched on coroutineScope, so this call returns as soon as the lessons are fetched.
     */
    override suspend fun markAllRead() {
        val courseId = controllerFlow.value.stateFlow.value?.course?.id
        val course = courseController.fetchLessons(courseId, true)
        if (course == null) {
            return
        }
        coroutineScope.launch {
            hideBottomNavigation()
            interactor.findTermByLessonId(0, course, controllerFlow.value.detailsTitle)
            // openCourse may suspend until COURSE_COMPOSE is reached, so the chapter below opens
            // only after the course screen is in place.
            openCourse(course.id)
            val inboxDetails = controllerFlow.value.inboxDetails
            // The content id is built from whichever of the resolved video id or quiz id that
            // onDiscussionClicked stored.
            val contentId = ContentId.create(
                inboxDetails?.inboxVideoId,
                null,
                inboxDetails?.inboxQuizId?.quizId,
            )
            lessonController.openMaterial(
                courseId = course.id.orEmpty(),
                lessonId = controllerFlow.value.detailsTitle,
                contentId = contentId,
            )
        }
    }

    override suspend fun loadNextPage() {
        // Only video content is played; any other content type, or null, does nothing.
        val content = controllerFlow.value.lessonContent as? LessonContent.VideoContent
        val video = content?.video
        if (video != null) {
            hideBottomNavigation()
            lessonController.playVideo(
                VideoReference(video = VideoContentPreview(video)),
                0,
            )
        }
    }

    /**
     * On tablets, null is emitted on dialogEvents, the same channel openDialog uses for its
     * arguments. On phones it navigates back from the questions-in-video endpoint.
     */
    override fun retry() {
        if (UULAApp.isTablet) {
            controllerFlow.value.dialogEvents.tryEmit(null)
        } else {
            inboxNavigationController.canNavigate(NavEndpoint.INBOX_QUESTIONS_IN_VIDEO, true)
        }
    }

    override fun openDialog(
        videoDurationMillis: Int,
        nameOfVideo: String,
        highlightedQuestionId: String?,
        questions: List<Parcelable>?,
    ) {
        // Tablets receive these arguments through dialogEvents, while phones navigate to the
        // questions-in-video endpoint with them.
        val data = QuestionsInVideoListArgs(
            nameOfVideo = nameOfVideo,
            videoDuration = videoDurationMillis,
            questions = questions.orEmpty(),
            highlightedQuestionId = highlightedQuestionId,
        )
        if (UULAApp.isTablet) {
            controllerFlow.value.dialogEvents.tryEmit(data)
        } else {
            inboxNavigationController.navigate(
                endpoint = NavEndpoint.INBOX_QUESTIONS_IN_VIDEO,
                args = data,
            )
        }
    }

    override fun shouldShowError(error: ApiError?): Boolean {
        logMessage("onContentNotLoaded: ${error?.type}", controllerName)
        // This runs before the type is read, so any change it makes to the type decides which
        // branch is taken below.
        error?.markHiddenIfNotFound()
        if (UULAApp.isTablet) {
            // Reads whether the layout's visible state is set. The API error is shown only when it
            // is not.
            val isDialogDisplayed =
                (layoutController.value.currentState() as LayoutSharedFlow).isVisibleState.value
            when (error?.type) {
                ApiErrorType.HIDDEN_RESOURCE,
                ApiErrorType.SUBSCRIPTION_NOT_ACTIVE,
                -> {
                    if (!isDialogDisplayed) {
                        setLoading(true)
                        errorCallback.onShowError(IApiErrorCallback.ShowError.Api(error))
                    }
                    // Read before clearScreen, because clearScreen sets the discussion to null and
                    // a later read would give a null course id.
                    val courseId = controllerFlow.value.stateFlow.value?.course?.id
                    clearScreen()
                    controllerFlow.value.actionEvents.tryEmit(
                        InboxDiscussionNotLoadedError(
                            error,
                            courseId,
                        ),
                    )
                    return true
                }

                // NONE counts as handled, so the screen is left as it is.
                ApiErrorType.NONE -> return true
                else -> {
                    clearScreen()
                    return false
                }
            }
        }
        // On phones every type resets navigation to the inbox and the method returns false;
        // HIDDEN_RESOURCE also triggers setLoading.
        when (error?.type) {
            ApiErrorType.HIDDEN_RESOURCE -> {
                setLoading(true)
                setInboxArgs(null)
            }

            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                // This changes the caller's error object in place, so code that inspects the error
                // after this call sees INFO.
                error?.type = ApiErrorType.INFO
                setInboxArgs(null)
            }

            else -> {
                setInboxArgs(null)
            }
        }
        return false
    }

    override fun updateInbox() {
        setLoading(true)
    }

    /**
     * The value is stored as given, null included; only true clears the screen.
     */
    override fun setRefreshing(isRefreshing: Boolean?) {
        controllerFlow.value.uiStateFlow.value = isRefreshing
        if (isRefreshing == true) {
            clearScreen()
        }
    }

    /**
     * Uses the selected discussion's course. openCourse logs and returns when there is no
     * discussion.
     */
    override suspend fun refresh() {
        val discussion = controllerFlow.value.stateFlow.value
        val courseId = discussion?.course?.id
        hideBottomNavigation()
        openCourse(courseId)
    }

    /**
     * Posts an AlertDialog global action with null before navigating. It then sets the main
     * navigation to INBOX with these arguments and the secondary navigation to INBOX_MAIN.
     */
    override fun setInboxArgs(inboxArgs: InboxArgs?) {
        (lazyProvider.get() as IGlobalCallback).onGlobalAction(GlobalAction.AlertDialog(null))
        navigationController.navigate(
            endpoint = NavEndpoint.INBOX,
            args = inboxArgs,
        )
        inboxNavigationController.navigate(
            endpoint = NavEndpoint.INBOX_MAIN,
        )
    }

    override suspend fun replyToDiscussion(discussion: InboxContentDiscussion) {
        // Waits for the state model. When no discussion is selected yet, the given one is shown
        // and selected, and this fills inboxDetails.
        val id = awaitStateFlow().stateFlow.value
        if (id == null) {
            courseController.showCourse(discussion.course)
            onDiscussionClicked(discussion)
        }
        // Only video discussions load anything here; quiz and exam-simulator details have no
        // inboxVideoId.
        val videoId = controllerFlow.value.inboxDetails?.inboxVideoId
        if (videoId != null) {
            loadVideo(videoId)
        }
    }

    /**
     * The course's English name is passed to openLesson as currentText. loadInboxContent runs
     * after openLesson even when the fetch produced no video data.
     */
    private suspend fun loadVideo(videoId: String) {
        val videoData = videoInteractor.value.getVideo(
            videoId,
            object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return shouldShowError(error)
                }
            },
        )
        openLesson(
            LessonContent.create(videoData?.video),
            videoData?.courseNameEng,
        )
        loadInboxContent()
    }

    override suspend fun playVideo(video: Video?) {
        hideBottomNavigation()
        // With no video, it opens the chapter of the discussion's course, using an empty id when
        // none is set, and reports HIDDEN_RESOURCE through the error callback.
        if (video == null) {
            lessonController.openMaterial(
                courseId = controllerFlow.value.stateFlow.value?.course?.id ?: "",
                lessonId = controllerFlow.value.detailsTitle,
                contentId = ContentId.Empty,
            )
            errorCallback.onApiError(
                ApiError(
                    type = ApiErrorType.HIDDEN_RESOURCE,
                ),
            )
            return
        }
        val lesson = video.lesson
        // A video with no lesson is played directly. Otherwise its lesson is opened at the video,
        // replacing the current screen, using the video's course id first, then the lesson's, and
        // returning when neither is set.
        if (lesson == null) {
            lessonController.playVideo(
                VideoReference(video = VideoContentPreview(video)),
                0,
            )
        } else {
            val courseId = video.courseId ?: lesson.course?.id ?: return
            lessonController.openMaterial(
                courseId = courseId,
                lessonId = lesson.lessonId,
                contentId = ContentId.VideoId(video.id, null),
                forwardToQuestions = true,
            )
        }
    }

    /**
     * currentText is always stored. A null lessonContent is always published, which clears the
     * lesson view.
     */
    override fun openLesson(lessonContent: LessonContent?, currentText: String?) {
        controllerFlow.value.currentText = currentText.orEmpty()
        if (lessonContent != null) {
            // Elvis binds tighter than ==, so a null resolved id compares as "-1". For example,
            // content "42" is published only when resolvedVideoId is "42"; content that does not
            // match the current details is dropped.
            if (controllerFlow.value.inboxDetails?.resolvedVideoId ?: "-1" ==
                lessonContent.id
            ) {
                controllerFlow.value.lessonContent = lessonContent
                controllerFlow.value.sharedEvents.tryEmit(lessonContent)
            }
        } else {
            controllerFlow.value.lessonContent = lessonContent
            controllerFlow.value.sharedEvents.tryEmit(lessonContent)
        }
        // Tracking happens for any non-null content, even content that was not published.
        // inboxContentId is the discussion id parsed as an Int, so a non-numeric id gives null.
        if (lessonContent != null) {
            analyticsController.trackContentQuestion(
                course = currentText,
                lessonId = controllerFlow.value.detailsTitle,
                contentType = lessonContent.type,
                contentId = lessonContent.id,
                discussionId = controllerFlow.value.stateFlow.value?.id?.toIntOrNull(),
            )
        }
    }

    override fun reset() = Unit

    /**
     * Resets the inbox id, the video interactor and the details before rebuilding them. A
     * discussion with no content returns here, leaving the details null and the previous
     * discussion still selected.
     */
    override fun onDiscussionClicked(discussion: InboxContentDiscussion) {
        controllerFlow.value.inboxId = null
        videoInteractor.value.clear()
        controllerFlow.value.inboxId = null
        controllerFlow.value.inboxDetails = null
        val content = discussion.content ?: return
        val lesson = discussion.lesson
        when (content) {
            is VideoContentPreview -> {
                controllerFlow.value.inboxDetails = InboxDetails(
                    inboxVideoId = content.id,
                    lessonId = lesson.lessonId,
                )
            }

            is QuizContentPreview -> {
                // A quiz preview stores its id as the quiz id with an empty question id.
                controllerFlow.value.inboxDetails = InboxDetails(
                    inboxQuizId = InboxQuizId(
                        quizId = content.id,
                        quizQuestionId = "",
                    ),
                    lessonId = lesson.lessonId,
                )
            }

            is PracticeCenterQuestionContentPreview -> {
                // Practice-center previews store the preview id as the question id with no quiz
                // id, while QuestionContentPreview stores its quiz id, or an empty string when
                // there is none.
                controllerFlow.value.inboxDetails = InboxDetails(
                    inboxQuizId = InboxQuizId(
                        quizId = null,
                        quizQuestionId = content.id,
                    ),
                    lessonId = lesson.lessonId,
                )
            }

            is QuestionContentPreview -> {
                controllerFlow.value.inboxDetails = InboxDetails(
                    inboxQuizId = InboxQuizId(
                        quizId = content.quiz?.quizId.orEmpty(),
                        quizQuestionId = content.id,
                    ),
                    lessonId = lesson.lessonId,
                )
            }

            is ExamSimulatorQuestionContentPreview -> {
                controllerFlow.value.inboxDetails = InboxDetails(
                    inboxExamSimId = InboxExamSimulatorId(
                        examSimulatorId = content.examSimulatorId,
                        questionId = content.id,
                    ),
                    lessonId = lesson.lessonId,
                )
            }

            else -> {
                // An unknown preview type leaves inboxDetails null, but the discussion is still
                // selected below.
                controllerFlow.value.logMessage("Unknown content preview type: $content", "InboxDetailsEntity")
            }
        }
        // Set last, so that observers of stateFlow find inboxDetails already filled.
        controllerFlow.value.stateFlow.value = discussion
    }

    /**
     * Closes the questions, drops the selected discussion and publishes null lesson content, in
     * that order.
     */
    private fun clearScreen() {
        questionsController.closeQuestions(true)
        controllerFlow.value.stateFlow.value = null
        openLesson(null, null)
    }

    override fun onScreenClosed() {
        clearScreen()
    }

    /**
     * Only on tablets, and only when loading starts with a discussion selected, is its id stored
     * as inboxId. messageEvents is emitted on every call.
     */
    override fun setLoading(isLoading: Boolean) {
        val discussion = controllerFlow.value.stateFlow.value
        val id = discussion?.id
        if (UULAApp.isTablet && isLoading && id != null) {
            controllerFlow.value.inboxId = id
        }
        controllerFlow.value.messageEvents.tryEmit(Unit)
    }

    /**
     * A new non-null id replaces inboxId and a null id clears it; the same id as before leaves it
     * unchanged.
     */
    override fun onQueryChanged(id: String?) {
        if (id != null && controllerFlow.value.inboxId != id) {
            controllerFlow.value.inboxId = id
            return
        }
        if (id == null) {
            controllerFlow.value.inboxId = null
        }
    }

    override fun currentState(): InboxControllerSharedFlow {
        return controllerFlow.value.sharedFlow
    }

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        // The model must be a MainActivityViewModel, because the cast throws for any other type.
        val mainActivityViewModel = model as MainActivityViewModel
        model.launchWithContext {
            // Combines the launch scope with the activity's exception handler; markAllRead later
            // launches on this scope.
            coroutineScope = this + mainActivityViewModel.exceptionHandler
            // flatMapConcat collects each state's lessonContentFlow to completion before it moves
            // on to the next state, and a null state contributes an empty flow.
            sharedFlow()
                .flatMapConcat { state ->
                    state?.lessonContentEvents ?: emptyFlow()
                }
                .collect { lesson ->
                    lessonController.showLesson(null)
                    // For each lesson, the lesson controller is reset, given the details title and
                    // then given the content. A null lesson also closes the questions.
                    lessonController.showError(awaitStateFlow().detailsTitle)
                    lessonController.showLessonContent(lesson)
                    if (lesson == null) {
                        hideBottomNavigation()
                    }
                }
        }
    }

    /**
     * Closes the questions panel if it is open, in its non-fullscreen form.
     */
    fun hideBottomNavigation() {
        questionsController.closeIfOpen(clear = false)
    }

    /**
     * A null course id is logged and nothing opens.
     */
    private suspend fun openCourse(courseId: String?) {
        if (courseId == null) {
            logError(message = "courseId is empty. Please check data flow.")
            return
        }
        // The compose course route is used only when both feature flags are enabled. The wait for
        // it is bounded by Long.MAX_VALUE, so it suspends until the navigation arrives.
        if (featureController.isEnabled(Feature.COURSE_MIGRATION) && featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
            inboxNavigationController.navigate(
                endpoint = NavEndpoint.COURSE_COMPOSE,
                args = CourseArgs(courseId, null, null),
            )
            inboxNavigationController.awaitNavigation(NavEndpoint.COURSE_COMPOSE, Long.MAX_VALUE)
        } else {
            courseController.navigateToCourseSuspended(courseId)
        }
    }

    /**
     * The URL, which may be null, is emitted on toastEvents.
     */
    override fun openUrl(url: String?) {
        controllerFlow.value.toastEvents.tryEmit(url)
    }

    /**
     * When the secondary navigation is already at INBOX_MAIN, only that screen's arguments are
     * updated in place, keyed by the simple name of InboxArgs. Otherwise setInboxArgs performs the
     * full navigation, which also posts the alert-dialog action.
     */
    override fun init(args: InboxArgs?) {
        if (inboxNavigationController.getEndpoint(true) == NavEndpoint.INBOX_MAIN) {
            inboxNavigationController.setCurrentScreenArgs(args, simpleNameOf(InboxArgs::class))
        } else {
            setInboxArgs(args)
        }
    }

    /**
     * Lets this class, which is not built by injection, pull singleton-scoped dependencies from
     * the Hilt graph on demand.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface InboxControllerEntryPoint {
        fun videoInteractor(): VideoInteractor

        fun userInteractor(): UserInteractor

        fun markContentDiscussionAsRead(): MarkContentDiscussionAsRead

        fun layoutController(): ILayoutController
    }
}
