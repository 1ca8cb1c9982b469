/*
 * Drives the content-question dialogs: it opens the message input for new, related, edited and
 * automated-question drafts, sends like, dislike and remove reactions, deletes student questions
 * and opens question images. All shared state sits in one ContentQuestionControllerFlow inside
 * stateFlow. Methods change its fields (selectedMessage, messageType, contentQuestion,
 * loadingState) in place and signal the UI through its channels and shared flows. setup must run
 * before any reaction method, because it assigns the coroutineScope that updateUserReaction
 * launches into. Navigation goes through resolveNavigationController. Network calls go through
 * lazily resolved interactors, whose errors come back to handleReactionError or
 * handleDeleteQuestionError.
 */
package com.prinelix.android.ui.controllers.contentQuestion.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IApiErrorCallback
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.contentQuestion.ContentAnswerKindType
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.ContentQuestionAnswer
import com.prinelix.android.models.contentQuestion.ContentQuestionContentType
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageType
import com.prinelix.android.ui.controllers.contentQuestion.domain.entity.ContentQuestionEntity
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.DeleteQuestionInteractor
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.DislikeQuestionInteractor
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.LikeQuestionInteractor
import com.prinelix.android.ui.controllers.contentQuestion.domain.interactor.RemoveReactionQuestionInteractor
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.dialogs.imageViewer.domain.entity.ImageViewerEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Context is handed to CommonController and also used to resolve the Hilt entry point. The
 * remaining dependencies are kept for navigation, feature flags, user role, inbox, lesson progress
 * and analytics.
 */
class ContentQuestionController @Inject constructor(
    @ApplicationContext context: Context,
    private val navigationController: INavigationController,
    @DialogsNavigationController private val dialogsNavigationController: ISecondaryNavigationController,
    private val lessonContentController: ILessonContentController,
    private val inboxController: IInboxController,
    private val resourceUtils: ResourceUtils,
    private val lessonController: ILessonController,
    private val userInteractor: UserInteractor,
    private val featureController: IFeatureController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
) : CommonController<ContentQuestionSharedFlow, ContentQuestionControllerFlow>(context),
    IContentQuestionController {
    /**
     * The held value is never replaced in this class. Every method reads stateFlow.value and
     * changes its fields or sends through its channels. Because the StateFlow only emits when the
     * value itself changes, collectors of the flow do not see those field changes.
     */
    private val stateFlow = MutableStateFlow(
        ContentQuestionControllerFlow(),
    )
    /**
     * The entry point is resolved on first access. Each interactor below is resolved only when its
     * first request needs it.
     */
    private val entryPoint by context.lazyService(ContentQuestionControllerEntryPoint::class.java)
    private val likeQuestionInteractor by lazy { entryPoint.likeQuestionInteractor }
    private val dislikeQuestionInteractor by lazy { entryPoint.dislikeQuestionInteractor }
    private val removeReactionQuestionInteractor by lazy { entryPoint.removeReactionQuestionInteractor }
    private val deleteQuestionInteractor by lazy { entryPoint.deleteQuestionInteractor }
    /**
     * Assigned only in setup. Calling likeOrRemoveReaction or dislikeOrRemoveReaction before setup
     * throws UninitializedPropertyAccessException when updateUserReaction launches.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Guards reaction requests so that at most one like, dislike or remove call runs at a time.
     */
    private val reactionMutex by lazy { Mutex() }

    /**
     * Hilt entry point on the singleton component. It supplies the question interactors without
     * adding them to the constructor.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContentQuestionControllerEntryPoint {
        val removeReactionQuestionInteractor: RemoveReactionQuestionInteractor
        val likeQuestionInteractor: LikeQuestionInteractor
        val dislikeQuestionInteractor: DislikeQuestionInteractor
        val deleteQuestionInteractor: DeleteQuestionInteractor
    }

    /**
     * The flag is read on every call, so a flag change takes effect at the next navigation without
     * rebuilding the controller.
     */
    private fun resolveNavigationController(): INavigationController =
        if (featureController.isEnabled(Feature.MESSAGE_INPUT_DIALOG_MIGRATION)) {
            dialogsNavigationController
        } else {
            navigationController
        }

    override fun setup(
        model: CommonViewModel<*>,
        savedState: SavedStateHandle
    ) {
        // Combines viewModelScope with the model's exception handler. Reaction coroutines are then
        // cancelled with the view model, and their uncaught failures go to that handler.
        coroutineScope = model.viewModelScope + model.exceptionHandler

        model.run {
            // Collects the eventFlow of the state present at setup time for the whole life of the
            // view model. Each Unit it receives, for example from onQuestionUnavailable on phones,
            // shows lesson progress.
            launchWithContext {
                stateFlow.value.eventFlow.collect {
                    lessonController.showProgress()
                }
            }
        }
    }

    override fun stateFlow(): MutableStateFlow<ContentQuestionControllerFlow> = stateFlow

    /**
     * Returns the shared part of the current state.
     */
    override fun currentState(): ContentQuestionSharedFlow? {
        return stateFlow.value.sharedFlow
    }

    override fun onBackPressed() {
        // Passes the message input dialog endpoint and true to canNavigate on whichever controller
        // the feature flag selects.
        resolveNavigationController().canNavigate(NavEndpoint.MESSAGE_INPUT_DIALOG, true)
    }

    override fun onQuestionCreated(data: CreatedContentQuestionData?) {
        // A null result is ignored, so no navigate event is sent.
        if (data == null) return

        val state = stateFlow.value

        // tryEmit does not suspend, so an event the channel cannot take is dropped.
        state.navigateEvent.tryEmit(data)
    }

    override fun selectQuestion(question: ContentQuestion?) {
        val state = stateFlow.value
        // A null question sends nothing. Otherwise the question is passed on through errorEvent.
        question?.let {
            state.errorEvent.tryEmit(it)
        }
    }

    override fun addLinkedContent(
        source: String?,
        contentId: ContentId?,
        canHaveLite: Boolean,
        linkedContentId: String?,
        linkedContentType: LinkedContent.Type?,
        maxVideoDurationMs: Int?,
    ) {
        // When canHaveLite is false nothing opens. Instead an INFO error with the
        // auth_error_unknow string goes through handleError.
        if (canHaveLite) {
            val lessonViewModel = lessonContentController.currentState()
            val state = stateFlow.value
            // A missing content id falls back to ContentId.Empty, which still flows through the
            // type switch below.
            val requestedContentId = contentId ?: ContentId.Empty
            // Holds the current playback position only when the lesson is showing a video. For any
            // other content it is null.
            val showMessageCallBack =
                if (lessonViewModel.contentFlow.value is LessonContent.VideoContent) {
                    lessonViewModel.videoPosition.value
                } else {
                    null
                }

            val navController = resolveNavigationController()
            state.messageType = MessageType.CREATE_QUESTION
            // A draft for the same content id is kept, so text or images entered earlier survive
            // reopening. A different id starts an empty MessageContentItem.
            if (state.selectedMessage?.contentId != requestedContentId) {
                state.selectedMessage =
                    MessageContentItem(
                        contentId = requestedContentId,
                    )
            }
            // The content type of the requested id picks the dialog. Only Video can open the video
            // variant.
            when (requestedContentId.type) {
                ContentQuestionContentType.Video -> {
                    state.selectedMessage?.videoDuration = maxVideoDurationMs
                    state.selectedMessage?.videoTimestamp = showMessageCallBack

                    // A position of exactly 0 opens the plain input with no timestamp. A position
                    // of 37 opens the video input with canHaveLite = 37. A null position, when the
                    // lesson shows no video, also opens the video input, with canHaveLite = 0.
                    if (showMessageCallBack == 0) {
                        state.selectedMessage?.run {
                            videoTimestamp = null
                            ContentQuestionEntity.openMessageInput(
                                controller = navController,
                                explainedVideoId = source,
                            )
                        }
                    } else {
                        ContentQuestionEntity.updateVideoTimestamp(
                            innerFlow = state,
                            explainedVideoId = source,
                            timestamp = showMessageCallBack ?: 0,
                            navigationController = navController,
                        )
                    }
                }

                ContentQuestionContentType.Question -> {
                    // A linked content is attached only when linkedContentId is given, and its
                    // type defaults to QUIZ. Without an id, linkedContent becomes null and clears
                    // any earlier link on a kept draft.
                    state.selectedMessage?.linkedContent =
                        linkedContentId?.run {
                            LinkedContent(
                                id = this,
                                type = linkedContentType ?: LinkedContent.Type.QUIZ,
                            )
                        }
                    state.selectedMessage?.videoTimestamp = null
                    ContentQuestionEntity.openMessageInput(
                        controller = navController,
                        explainedVideoId = source,
                    )
                }

                else -> {
                    state.selectedMessage?.videoTimestamp = null
                    ContentQuestionEntity.openMessageInput(
                        controller = navController,
                        explainedVideoId = source,
                    )
                }
            }
        } else {
            handleError(ApiError(ApiErrorType.INFO, resourceUtils.getStringById(R.string.auth_error_unknow)))
        }
    }

    // Closes the open dialog unless its endpoint is missing, empty or listed in dismissList.
    override fun hasAnswers(dismissList: List<NavEndpoint>?): Boolean {
        // With no attached controller the endpoint is null, so activeDialog is false and nothing
        // is popped.
        val endpoint = stateFlow.value.navigationController?.getEndpoint(true)
        val activeDialog = endpoint != NavEndpoint.EMPTY_COMPOSE && endpoint != null &&
            (dismissList == null || !dismissList.contains(endpoint))
        if (activeDialog) {
            val dialog = stateFlow.value.navigationController
            // A NavHostController pops its own back stack. Any other controller type uses
            // navigateBack.
            when (dialog) {
                is NavHostController -> dialog.popBackStack()
                else -> dialog?.navigateBack()
            }
        }
        return activeDialog
    }

    /**
     * A one-shot read: the flag is returned and then cleared. After refresh, the first isLoading
     * call returns true and the next returns false.
     */
    override fun isLoading(): Boolean {
        val state = stateFlow.value
        val isLoading = state.loadingState.value
        state.loadingState.value = false
        return isLoading
    }

    override fun answerLinkedQuestion(
        question: ContentQuestion?,
        contentId: ContentId,
        videoDuration: Int?,
        source: String?,
    ) {
        val state = stateFlow.value
        val navController = resolveNavigationController()
        // Marks the draft as a related question, which the message input reads from messageType.
        state.messageType = MessageType.CREATE_RELATED_QUESTION

        // The question's timestamp, text and images are copied only when the content id changes.
        // For the same id, the existing draft keeps its own values.
        if (state.selectedMessage?.contentId != contentId) {
            state.selectedMessage =
                MessageContentItem(
                    contentId = contentId,
                    videoTimestamp = question?.videoStartSeconds,
                    videoDuration = videoDuration,
                    message = question?.text,
                    imageExistingUrl = question?.imageUrl,
                    fullScreenImageExistingUrl = question?.fullScreenImageUrl,
                )
        }
        // contentQuestion is set even when the draft is kept, so it always points at the question
        // being answered.
        state.contentQuestion = question
        ContentQuestionEntity.openMessageInput(
            controller = navController,
            explainedVideoId = source,
        )
    }

    override fun editQuestion(question: ContentQuestion) {
        // The dialog is dismissed before the edit event is sent, so the editor opens over a closed
        // dialog.
        dismissDialog()
        stateFlow.value.messageEvent.tryEmit(question)
    }

    override fun dismissDialog() {
        // tryEmit does not suspend and its result is ignored. If the flow cannot buffer the Unit,
        // the dismissal signal is lost.
        stateFlow.value.messageFlow.tryEmit(Unit)
    }

    override fun showDialog(dialog: Dialog) {
        stateFlow.value.shareEvent.tryEmit(dialog)
    }

    override fun likeOrRemoveReaction(question: ContentQuestion) {
        // A LIKED question has its reaction removed, unless OPEN_RESPOND_AI_REACTION is enabled,
        // in which case nothing is sent. Any other state, including DISLIKED or null, sends a
        // like.
        updateUserReaction(question) {
            when (question.userReaction) {
                UserReaction.LIKED -> {
                    if (!featureController.isEnabled(Feature.OPEN_RESPOND_AI_REACTION)) {
                        removeReactionQuestion(question)
                    }
                }
                else -> {
                    likeQuestion(question)
                }
            }
        }
    }

    override suspend fun removeReactionQuestion(question: ContentQuestion) {
        // The interactor gets an error callback that routes through handleReactionError. The
        // result is published whether or not it is null, and publishReactionUpdate ignores null.
        val removeReactionQuestionResponse =
            removeReactionQuestionInteractor.unlikeQuestion(question.id, object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return handleReactionError(error)
                }
            })
        publishReactionUpdate(removeReactionQuestionResponse)
    }

    override suspend fun likeQuestion(question: ContentQuestion) {
        val likeQuestionResponse =
            likeQuestionInteractor.likeQuestion(question.id, object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return handleReactionError(error)
                }
            })
        publishReactionUpdate(likeQuestionResponse)
    }

    override fun reload() {
        stateFlow.value.selectedMessage = null
    }

    /**
     * SUBSCRIPTION_NOT_ACTIVE shows the subscription alert and returns true. HIDDEN_RESOURCE and
     * NOT_FOUND close the question through onQuestionUnavailable and return false. Every other
     * type, including a null error, returns false with no side effect.
     */
    private fun handleReactionError(e: ApiError?): Boolean {
        when (e?.type) {
            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                handleError(ApiError(ApiErrorType.INFO, resourceUtils.getStringById(R.string.subscription_questions_error_alert)))
                return true
            }
            ApiErrorType.HIDDEN_RESOURCE -> {
                onQuestionUnavailable()
            }
            ApiErrorType.NOT_FOUND -> {
                onQuestionUnavailable()
            }
            else -> {
                return false
            }
        }
        return false
    }

    private fun handleDeleteQuestionError(e: ApiError?): Boolean {
        // Only an inactive subscription is handled. It shows the subscription alert through
        // errorCallback, asks the global handler to reset and reload the COURSE endpoint, and
        // returns true. All other errors return false.
        if (e?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            errorCallback.onShowError(
                IApiErrorCallback.ShowError.Api(
                    ApiError(
                        ApiErrorType.INFO,
                        resourceUtils.getStringById(R.string.subscription_questions_error_alert),
                    ),
                ),
            )
            lazyProvider.get().onGlobalAction(
                GlobalAction.ResetAndReload(
                    endpoints = listOf(NavEndpoint.COURSE),
                ),
            )
            return true
        }
        return false
    }

    private fun onQuestionUnavailable() {
        dismissDialog()

        // Tablets skip the eventFlow signal, so the collector set up in setup does not show lesson
        // progress there.
        if (!UULAApp.isTablet()) {
            stateFlow.value.eventFlow.tryEmit(Unit)
        }
        // The inbox is switched to loading and its arguments are cleared, whatever the device.
        inboxController.setLoading(true)
        inboxController.setInboxArgs(null)
    }

    override fun dislikeOrRemoveReaction(question: ContentQuestion) {
        updateUserReaction(question) {
            // Mirrors likeOrRemoveReaction. DISLIKED removes the reaction unless
            // OPEN_RESPOND_AI_REACTION is enabled, and any other state sends a dislike.
            when (question.userReaction) {
                UserReaction.DISLIKED -> {
                    if (!featureController.isEnabled(Feature.OPEN_RESPOND_AI_REACTION)) {
                        removeReactionQuestion(question)
                    }
                }
                else -> {
                    dislikeQuestion(question)
                }
            }
        }
    }

    override suspend fun dislikeQuestion(question: ContentQuestion) {
        val dislikeQuestionResponse =
            dislikeQuestionInteractor.dislikeQuestion(question.id, object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return handleReactionError(error)
                }
            })
        publishReactionUpdate(dislikeQuestionResponse)
    }

    override fun saveAnswer(
        question: ContentQuestion?,
        contentId: ContentId?,
        videoDuration: Int?,
        source: String?,
    ) {
        val state = stateFlow.value
        val n = contentId ?: ContentId.Empty
        val navController = resolveNavigationController()
        // Unlike the create paths, editing always replaces the draft, so it always mirrors the
        // question being edited.
        state.messageType = MessageType.EDIT_QUESTION
        state.selectedMessage =
            MessageContentItem(
                contentId = n,
                videoTimestamp = question?.videoStartSeconds,
                videoDuration = videoDuration,
                message = question?.text,
                imageExistingUrl = question?.imageUrl,
                fullScreenImageExistingUrl = question?.fullScreenImageUrl,
            )
        state.contentQuestion = question
        // For Video content no dialog opens here. Only loadingState is raised, and isLoading
        // reports and clears it once. Other content types open the plain message input.
        when (n.type) {
            ContentQuestionContentType.Video -> {
                state.loadingState.value = true
            }

            else -> {
                ContentQuestionEntity.openMessageInput(
                    controller = navController,
                    explainedVideoId = source,
                )
            }
        }
    }

    // Teachers cannot delete questions here; students go through deleteQuestionByStudent.
    override suspend fun deleteQuestion(
        question: ContentQuestion,
        function: suspend (Any?) -> Any?,
    ) {
        // awaitData suspends until user data is available. A null user is not TEACHER, so the
        // deletion goes ahead through the student path.
        if (userInteractor.awaitData()?.role != UserRole.TEACHER) {
            deleteQuestionByStudent(question, function)
        }
    }

    private suspend fun deleteQuestionByStudent(
        question: ContentQuestion,
        function: suspend (Any?) -> Any?,
    ) {
        // Errors route through handleDeleteQuestionError. Whatever execute returns, including
        // null, is handed to the caller's function.
        val deleteQuestionResponse =
            deleteQuestionInteractor.deleteQuestion(question.id, object : ISimpleNetworkErrorResponse {
                override suspend fun onNetworkError(error: ApiError?): Boolean {
                    return handleDeleteQuestionError(error)
                }
            })
        function.invoke(deleteQuestionResponse)
    }

    override fun openQuestionImage(question: ContentQuestion?) {
        // Uses the primary navigationController rather than the resolved one. A null question
        // opens nothing.
        question?.run { ImageViewerEntity.showImageViewer(navigationController, fullScreenImageUrl) }
    }

    override fun openContent(
        source: String?,
        contentId: ContentId,
        discussionId: String?,
        videoDuration: Int?,
    ) {
        val state = stateFlow.value
        val navController = resolveNavigationController()
        // This path shows no video timestamp. A new draft carries the discussionId, which a kept
        // draft with the same content id does not receive.
        state.messageType = MessageType.CREATE_QUESTION_TO_AUTOMATED_QUESTION
        if (state.selectedMessage?.contentId != contentId) {
            state.selectedMessage =
                MessageContentItem(
                    contentId = contentId,
                    videoDuration = videoDuration,
                    discussionId = discussionId,
                )
        }
        ContentQuestionEntity.openMessageInput(
            controller = navController,
            explainedVideoId = source,
        )
    }

    override fun reportQuestion(question: ContentQuestion?) {
        question?.run {
            // Opens the answer's full-screen image. A question without an answer passes a null URL
            // to the viewer.
            ImageViewerEntity.showImageViewer(navigationController, answer?.fullScreenImageUrl)
        }
    }

    override fun openQuestionById(questionId: String?) {
        // Writes questionId into the draft's message field. With no draft, nothing changes.
        stateFlow.value.selectedMessage?.message = questionId
    }

    override fun openLinkedContent(
        question: ContentQuestion?,
        contentId: ContentId?,
        videoDuration: Int?,
    ) {
        val state = stateFlow.value
        val id = contentId ?: ContentId.Empty
        // A null question leaves the draft untouched. Otherwise the draft is always replaced, and
        // its full-screen URL is turned into imageLocal.
        question?.let {
            state.selectedMessage =
                MessageContentItem(
                    contentId = id,
                    videoTimestamp = it.videoStartSeconds,
                    videoDuration = videoDuration,
                    message = it.text,
                    imageLocal = it.fullScreenImageUrl?.run {
                        // A RuntimeException from parsing yields a null image instead of failing
                        // the whole draft.
                        try {
                            Uri.parse(this)
                        } catch (e: RuntimeException) {
                            null
                        }
                    },
                )
        }
    }

    override fun attachNavigation(navigationController: ISecondaryNavigationController) {
        // The attached controller is what hasAnswers queries and pops.
        stateFlow.value.navigationController = navigationController
    }

    override fun handleUri(uri: Uri) {
        // A picked image replaces imageLocal on the current draft. The call is ignored when no
        // draft exists.
        stateFlow.value.selectedMessage?.imageLocal = uri
    }

    override fun submitAnswer(answer: ContentQuestionAnswer?) {
        val state = stateFlow.value
        // The dialog is dismissed even when answer is null. Only a non-null answer is sent through
        // closeEvent.
        dismissDialog()
        answer?.let {
            state.closeEvent.tryEmit(it)
        }
    }

    override fun followLink(source: String?) {
        val state = stateFlow.value
        val navController = resolveNavigationController()
        state.selectedMessage?.run {
            // Clears the timestamp before opening the plain input, so the question is no longer
            // tied to a video moment. With no draft, nothing opens.
            this.videoTimestamp = null
            ContentQuestionEntity.openMessageInput(
                controller = navController,
                explainedVideoId = source,
            )
        }
    }

    override fun refresh() {
        val state = stateFlow.value
        // Raises the one-shot flag that the next isLoading call returns and clears.
        state.loadingState.value = true
    }

    override fun showMessage(
        canHaveLite: Int,
        source: String?,
    ) {
        val state = stateFlow.value
        val navController = resolveNavigationController()
        // canHaveLite is passed through unchanged as the value the video input receives.
        ContentQuestionEntity.updateVideoTimestamp(
            innerFlow = state,
            explainedVideoId = source,
            timestamp = canHaveLite,
            navigationController = navController,
        )
    }

    private fun publishReactionUpdate(question: ContentQuestion?) {
        val state = stateFlow.value
        question?.let {
            // The updated question is always sent to the dialog. Analytics fire only when a
            // reaction is present.
            state.dialogEvent.tryEmit(it)
            it.userReaction?.let { reaction ->
                val answerId = it.answer?.id.orEmpty()
                val answeredByTeacher = it.answer?.kind == ContentAnswerKindType.BY_TEACHER
                val isLiked = reaction == UserReaction.LIKED
                analyticsController.trackOptionChanged(answerId, isLiked, answeredByTeacher)
            }
        }
    }

    // Skips the request while another reaction update is still running.
    private fun updateUserReaction(
        question: ContentQuestion,
        function: suspend () -> Unit,
    ) {
        // Calls arriving while the mutex is held are dropped, and questions with canLike false are
        // never sent. Two calls that pass the check at the same moment still run one after the
        // other inside withLock.
        if (!reactionMutex.isLocked && question.canLike) {
            coroutineScope.launch {
                reactionMutex.withLock {
                    function.invoke()
                }
            }
        }
    }
}
