/*
 * Drives the discussion bottom sheet shown beneath a lesson content panel on an inbox details
 * screen, using controllers fetched from an entry point. observeLifecycle connects the
 * controllers' event flows to this view model. Content emissions reach showContent, which stores
 * the content and schedules openComments. Close and questions-closed events go through
 * resetComments. Scroll position and view state together feed counterFlow, whose every value is
 * pushed to the questions controller as the sheet's peek height. The shared state lives on
 * viewModelFlows (lessonContent, isInitialized, currentPosition, counterFlow), and commentsJob
 * holds at most one pending open request.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.widjets.compose.defaultSpacing
import com.prinelix.android.ui.controllers.analytics.domain.dto.LessonContentNavigationType
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.inbox.presentation.InboxControllerSharedFlow
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.dialogs.dislikeReason.common.domain.dto.SubmitResult
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.DiscussionArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.BottomSheetSettings
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs
import com.prinelix.android.utils.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlin.math.max

/**
 * Subclasses supply onPanelReady and may override showContent or handleCommentsVisibility.
 * observeLifecycle must be called with the screen's lifecycle owner, or no controller event
 * reaches this class.
 */
abstract class BaseInboxDetailsViewModel<VS : BaseInboxDetailsViewState, VMF : BaseInboxDetailsFlows<VS>>(
    viewModelFlows: VMF, context: Context, internal val lessonContentController: ILessonContentController
) : CommonFlowViewModel<VS, VMF, InboxDetailsArgs>(viewModelFlows), IComposeNavigationViewModel {

    /**
     * Controllers below are resolved from this entry point on first use, but init already reads
     * navigationController, so the entry point is resolved during construction.
     */
    private val entryPoint by context.lazyService(InboxDetailsEntryPoint::class.java)

    internal val navigationController: INavigationController by lazy { entryPoint.navigationController() }
    internal val commonController by lazy { entryPoint.layoutController() }
    private val courseController: ICourseController by lazy { entryPoint.courseController() }
    internal val lessonController: ILessonController by lazy { entryPoint.lessonController() }
    internal val inboxController: IInboxController by lazy { entryPoint.inboxController() }
    internal val questionsController: IQuestionsController by lazy { entryPoint.questionsController() }
    private val featureController by lazy { entryPoint.featureController() }
    private val notificationController: INotificationController by lazy { entryPoint.notificationController() }
    internal val contentQuestionController by lazy { entryPoint.contentQuestionController() }
    internal val secondaryNavigationController by lazy { entryPoint.secondaryNavigationController() }

    /**
     * The single pending delayed open request, cancelled before a new one starts and on every
     * reset, so rapid repeated calls collapse into the last one.
     */
    private var commentsJob: Job? = null

    init {
        // Dislike-reason dialog results arrive under this key. Null emissions are skipped, and
        // only a result with no error shows the positive snackbar. When no such flow exists, only
        // a log message is written.
        navigationController.getStateFlow("DISLIKE_REASON_RESULT_KEY")?.let {
            launchWithContext {
                it.filterNotNull().collect { result ->
                    if ((result as SubmitResult).error == null) {
                        launchWithContext {
                            notificationController.showPositiveSnackbarRes(R.string.dislike_reason_result_message)
                        }
                    }
                }
            }
        } ?: run { LogUtil.logMessage(this, "DislikeReasonViewModel SubmitResult flow is null") }
    }

    @Composable
    final override fun Content() {
        // The qualified super call picks the IComposeNavigationViewModel implementation, and final
        // stops subclasses from replacing it.
        super<IComposeNavigationViewModel>.Content()
    }

    /**
     * Storing the content first makes the content-flow collector's inequality check skip this same
     * item later. openComments then does nothing unless isInitialized is already true.
     */
    open fun showContent(lessonContent: LessonContent) {
        viewModelFlows.lessonContent = lessonContent
        launchWithContext { lessonContentController.sendShowContentAnalytics(LessonContentNavigationType.DIRECT) }
        openComments()
    }

    /**
     * Clearing lessonContent lets the same content be shown again on its next emission. Cancelling
     * drops an open request still waiting out its delay.
     */
    private fun resetComments() {
        viewModelFlows.lessonContent = null
        commentsJob?.cancel()
    }

    abstract fun onPanelReady()

    fun updateScrollOffset(scrollOffset: Int) {
        viewModelFlows.currentPosition = scrollOffset
        // The sheet's peek height is the space left below the panel and its spacing
        val offset = viewModelFlows.contentFlow.value + floatDpToPxApp(defaultSpacing).toInt()
        // Example: with a scroll offset of 500, a view state value of 280 and 20 px of spacing,
        // the offset is 300 and the peek height is 200. A scroll of 250 gives 0, because max never
        // lets it go negative.
        viewModelFlows.counterFlow.value = max(scrollOffset - offset, 0)
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    // When the screen's arguments carry a discussion, the inbox controller is told
                    // to reply to it as soon as the owner is created.
                    launchWithContext {
                        viewModelFlows.args?.discussion?.let {
                            inboxController.replyToDiscussion(it)
                        }
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    resetComments()
                }
            },
        )

        lifecycleOwner.launchWhen(CommonViewModel.defaultLifecycleState) {
            // flatMapConcat turns each controller state into its event flow, and a null
            // state contributes an empty flow. Each close clears the content, drops the comments
            // and closes the questions without the flag.
            courseController.sharedFlow().flatMapConcat {
                it?.flow ?: emptyFlow()
            }.collect {
                lessonContentController.resetContentSelection()
                resetComments()
                questionsController.closeQuestions(false)
            }
        }

        lifecycleOwner.launchWhen(CommonViewModel.defaultLifecycleState) {
            // The same pattern forwards each content the lesson panel receives to the subclass hook.
            lessonController.sharedFlow().flatMapConcat { it?.contentFlow ?: emptyFlow() }
                .collect {
                    onPanelReady()
                }
        }


        lifecycleOwner.launchWhen(CommonViewModel.defaultLifecycleState) {
            // The questions are already closed here, so only the comment state is reset.
            questionsController.sharedFlow().flatMapConcat {
                it?.closeEvents ?: emptyFlow()
            }.collect {
                resetComments()
            }
        }

        launchWithContext {
            // Each new flows object from the content controller gets two collectors, which run
            // only while the owner is RESUMED.
            lessonContentController.sharedFlow().collect { flows ->
                flows?.let { contentFlows ->
                    lifecycleOwner.launchWhen(Lifecycle.State.RESUMED) {
                        contentFlows.contentFlow.collect { content ->
                            viewModelFlows.isInitialized =
                                content?.id == viewModelFlows.args?.discussion?.content?.id && content != null
                            // showContent runs only when the content is new, matches the
                            // arguments, and the inbox controller already holds lesson content.
                            if (viewModelFlows.lessonContent != content && viewModelFlows.isInitialized && (inboxController.currentState() as InboxControllerSharedFlow).getLessonContent() != null && content != null) {
                                showContent(content)
                            }
                        }
                    }
                    lifecycleOwner.launchWhen(Lifecycle.State.RESUMED) {
                        contentFlows.isFullscreen.collect {
                            // Fullscreen closes the comments and leaving it opens them, as
                            // handleCommentsVisibility below shows.
                            handleCommentsVisibility(it)
                        }
                    }
                }
            }
        }

        lifecycleOwner.launchWhen(CommonViewModel.defaultLifecycleState) {
            // Every peek height is re-sent as a non-hideable sheet, so the sheet follows
            // scrolling.
            viewModelFlows.counterFlow.collect {
                questionsController.showBottomSheet(
                    BottomSheetSettings(isHideable = false, peekHeight = it)
                )
            }
        }

        lifecycleOwner.launchWhen(CommonViewModel.defaultLifecycleState) {
            // A view state change alters the offset, so the peek height is recomputed from the
            // last stored scroll position.
            viewModelFlows.contentFlow.collect {
                updateScrollOffset(viewModelFlows.currentPosition)
            }
        }
    }

    open fun handleCommentsVisibility(commentsVisible: Boolean) {
        if (commentsVisible) {
            resetComments()
            questionsController.closeQuestions(false)
        } else {
            openComments()
        }
    }

    fun openComments() {
        // Does nothing until the content-flow collector has marked matching content as
        // initialized.
        if (viewModelFlows.isInitialized) {
            commentsJob?.cancel()
            commentsJob = launchWithContext {
                // A further call within these 500 ms cancels this job and restarts the wait.
                delay(500)
                val inboxControllerSharedFlow =
                    inboxController.currentState() as InboxControllerSharedFlow
                // Discussions open only when the inbox controller holds lesson content and the
                // discussions are not already open.
                if (inboxControllerSharedFlow.getLessonContent() != null && !questionsController.isDiscussionsOpen()) {
                    questionsController.openDiscussions(
                        DiscussionArgs(
                            discussionId = viewModelFlows.args?.discussion?.id.orEmpty(),
                            lessonId = inboxControllerSharedFlow.getInboxDetails()?.lessonId,
                            courseId = inboxControllerSharedFlow.getInboxId(),
                            headerText = inboxControllerSharedFlow.getLessonContent()?.name.orEmpty(),
                            showQuestionsInVideoButton =
                            ((inboxControllerSharedFlow.getLessonContent().asVideoContent?.video?.questions?.isNotEmpty()
                                ?: false)),
                            bottomSheetSettings = BottomSheetSettings(
                                isHideable = false,
                                peekHeight = viewModelFlows.counterFlow.value
                            ),
                            videoDuration = inboxControllerSharedFlow.getLessonContent()?.let { content ->
                                content.asVideoContent?.video?.duration
                            }
                        )
                    )
                }
            }
        }
    }
}
