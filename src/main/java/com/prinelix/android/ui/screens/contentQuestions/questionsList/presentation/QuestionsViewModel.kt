/*
 * Drives a paged list of content questions shown in a bottom sheet. At construction,
 * QuestionsFlows is wired to the shared content-question state, the current user flow and the
 * controller's open check. Init then observes the user, starts a refreshing first page load and
 * collects dialogs. Pages come from QuestionsInteractor and are mapped to list items by
 * toListItem, while viewModelFlows keeps the cursor and has-next flag between calls. Once
 * observeLifecycle has an owner, the list is updated by added, deleted and AI-reaction events from
 * the shared flow, and by delete, inbox and message-selection screens from the questions
 * controller.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import android.Manifest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.R
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.arch.utils.ext.hasPermission
import com.prinelix.android.arch.utils.ext.requestPermission
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.LoadQuestionsEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity.QuestionItemEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor.QuestionsInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import com.prinelix.android.dagger.qualifiers.QuestionsNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * The flows argument is built before the class body runs, so
 * contentQuestionController.currentState() must already be a ContentQuestionSharedFlow or the cast
 * throws during construction.
 */
@HiltViewModel
class QuestionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    currentUserInteractor: UserInteractor,
    @QuestionsNavigationController private val questionsNavigationController: ISecondaryNavigationController,
    private val resourceUtils: ResourceUtils,
    private val featureController: IFeatureController,
    internal val navigationController: INavigationController,
    internal val contentQuestionController: IContentQuestionController,
    internal val questionsController: IQuestionsController,
    internal val inboxController: IInboxController,
    internal val lessonContentController: ILessonContentController,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    internal val notificationController: INotificationController,
    private val questionsInteractor: QuestionsInteractor,
) : CommonFlowViewModel<QuestionsViewState, QuestionsFlows, QuestionsArgs>(
    flows = QuestionsFlows(
        savedStateHandle = savedStateHandle,
        questionsStateFlow = (contentQuestionController.currentState() as ContentQuestionSharedFlow).questionsState,
        userFlow = currentUserInteractor.observe(currentUserInteractor.currentUserKey),
        isOpen = questionsController::isQnAOpened
    ),
), IComposeNavigationViewModel {

    /**
     * Handle of the page load in flight; loadMoreQuestions refuses to start another while it is
     * active, so at most one page request runs at a time.
     */
    private var loadJob: Job? = null

    /**
     * Starts observing the user flow, then requests a refreshing first page; that first load is
     * dropped silently if args carry no contentId.
     */
    init {
        addInteractors(questionsInteractor)
        launchWithContext { viewModelFlows.userFlow.observeStateFlow(this) }
        loadMoreQuestions(true)
        contentQuestionController.selectQuestion(questionsNavigationController)
        contentQuestionController.isLoading()
        val dialogs = (contentQuestionController.currentState() as ContentQuestionSharedFlow).dialogs
        // Every dialog emitted by the shared controller state is forwarded to showDialog for as
        // long as this coroutine runs.
        launchWithContext { dialogs.collect { viewModelFlows.showDialog(it) } }
    }

    internal suspend fun loadMoreQuestionsInner(refresh: Boolean, contentId: ContentId) {
        // On refresh the stored value is ignored and an empty string is sent; otherwise the value
        // saved from the previous page's endCursor is sent as filterText.
        val searchText = viewModelFlows.pendingText?.takeIf { !refresh }.orEmpty()
        val page = questionsInteractor.getQuestions(
            filterText = searchText,
            contentId = contentId.id,
            type = contentId.type,
            pageErrorResponse = QuestionsPageErrorResponse(this, refresh)
        )
        // A null question list becomes an empty list, so updateQuestions always receives a list.
        val questions = page.questions?.map(::toListItem).orEmpty()
        // isRefreshing here holds the page's hasNextPage flag, which loadMoreQuestions checks
        // before allowing a non-refresh load; for example, hasNextPage false makes a later
        // loadMoreQuestions(false) return at once.
        viewModelFlows.isRefreshing = page.pageInfo.hasNextPage
        viewModelFlows.pendingText = page.pageInfo.endCursor
        LoadQuestionsEntity.updateQuestions(viewModelFlows, questions, refresh)
        val args = viewModelFlows.args
        // Open the question input once when no loaded question has an answer yet
        if (args?.openInputIfEmpty == true && !viewModelFlows.skeletonItems.any { it.question?.answer != null }) {
            tryCreateNewQuestion()
            viewModelFlows.args = args.copy()
        }
    }

    internal suspend fun onQuestionAdded(question: ContentQuestion) {
        // Waits 150 ms before inserting the new item into the list.
        delay(150)
        // Whether POST_NOTIFICATIONS is granted is read at call time and passed with both
        // controllers.
        LoadQuestionsEntity.addQuestion(
            viewModelFlows = viewModelFlows,
            listItemDto = toListItem(question),
            notificationController = notificationController,
            navigationController = navigationController,
            hasNotificationPermission = resourceUtils.contextProvider.appContext.hasPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ),
        )
    }

    internal suspend fun onQuestionDeleted(questionId: String) {
        notificationController.showPositiveSnackbarRes(R.string.question_was_deleted_message)
        // The deletion action runs in its own coroutine after the snackbar, so this handler
        // returns without waiting for it.
        launchWithContext { 
            questionDeletedAction(questionId)
        }
    }

    override fun onStart() {
        closeBottomSheet(fromWeb = false)
    }

    fun closeBottomSheet(fromWeb: Boolean) {
        val settings = viewModelFlows.args?.bottomSheetSettings
        // Closes when settings are missing, not hideable, or the request comes from web; for
        // example, isHideable = true with fromWeb = false emits a single event instead, while
        // isHideable = null closes.
        if (settings?.isHideable != true || fromWeb) {
            questionsController.closeIfOpen(false)
        } else {
            viewModelFlows.singleEvents.emitEvent()
        }
    }

    fun toListItem(question: ContentQuestion): QuestionListItemDto {
        // The cast requires userFlow to hold a User; null or any other value throws
        // ClassCastException.
        val user = viewModelFlows.userFlow.value as User
        // The last AI reaction is injected only while OPEN_RESPOND_AI_REACTION is disabled.
        val shouldInjectLastAiReaction = !featureController.isEnabled(Feature.OPEN_RESPOND_AI_REACTION)
        return QuestionItemEntity.createListItemDto(
            question = question,
            resourceUtils = resourceUtils,
            user = user,
            shouldInjectLastAiReaction = shouldInjectLastAiReaction
        )
    }

    /**
     * Synchronized so the guard checks and the loadJob assignment act as one step across threads.
     */
    @Synchronized
    fun loadMoreQuestions(
        refresh: Boolean,
    ) {
        val contentId = viewModelFlows.args?.contentId ?: return
        // Example: with isRefreshing false, loadMoreQuestions(false) does nothing while
        // loadMoreQuestions(true) goes on.
        if (!viewModelFlows.isRefreshing && !refresh) return
        // A running load blocks even a refresh request; the call is dropped, not queued.
        if (loadJob?.isActive == true) return
        if (refresh) {
            // A refresh empties the current items before the new first page arrives.
            viewModelFlows.skeletonItems.clear()
        }
        loadJob = launchWithContext { loadMoreQuestionsInner(refresh, contentId) }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Every observer here is bound to the given owner through observeWhen.
        viewModelFlows.navigationEvents.observeWhen(lifecycleOwner) {
            navigationEvents(it).invoke()
        }
        viewModelFlows.bottomSheetSettingsFlow.observeWhen(lifecycleOwner) {
            setBottomSheetSettings(it)
        }
        val questionAddedSharedFlow = contentQuestionController.currentState() as ContentQuestionSharedFlow
        questionAddedSharedFlow.questionAdded.observeWhen(lifecycleOwner, action = ::onQuestionAdded)
        questionAddedSharedFlow.aiReactionReceived.observeWhen(lifecycleOwner, action = ::onAiReactionReceived)
        questionAddedSharedFlow.aiReactionFinished.observeWhen(lifecycleOwner, action = ::onAiReactionFinished)
        questionAddedSharedFlow.questionDeleted.observeWhen(lifecycleOwner, action = ::onQuestionDeleted)
        // debounce(100) passes only the latest delete request after 100 ms with no newer one, so a
        // quick burst yields one onDeleteQuestion call.
        questionsController.sharedFlow().filterIsInstance<DeleteQuestionScreen>().debounce(100)
            .observeWhen(lifecycleOwner, action = ::onDeleteQuestion)
        questionsController.sharedFlow().filterIsInstance<InboxScreen>()
            .observeWhen(lifecycleOwner, action = ::onInboxScreen)
        questionsController.sharedFlow().filterIsInstance<SelectMessage>()
            .observeWhen(lifecycleOwner, action = ::onSelectMessage)
    }

    override fun onDialogResult(
        state: AlertDialogState,
        result: DialogResult
    ) {
        when (state.requestKey) {
            "CONTENT_QUESTION_DELETE_CONFIRMATION" -> if (result == DialogResult.POSITIVE) {
                // The selected question is captured before the field is cleared, so the launched
                // delete still receives it.
                viewModelFlows.selectedQuestion?.let { launchWithContext { deleteQuestionBlock(it) } }
                viewModelFlows.selectedQuestion = null
            } else {
                // Any non-positive result only clears the selection without deleting.
                viewModelFlows.selectedQuestion = null
            }

            "CAMERA_PERMISSION_FOR_ATTACHMENT" -> if (result == DialogResult.POSITIVE) {
                resourceUtils.contextProvider.appContext.requestPermission(title)
            }

            else -> super.onDialogResult(state, result)
        }
    }

    fun tryCreateNewQuestion() {
        // The lesson content controller is prepared and reset before the creation block is
        // launched.
        lessonContentController.apply {
            prepareForQuestion()
            resetContentState()
        }
        launchWithContext { tryCreateNewQuestionBlock() }
    }

}
