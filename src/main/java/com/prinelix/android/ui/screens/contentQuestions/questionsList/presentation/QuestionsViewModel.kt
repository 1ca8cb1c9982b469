/*
 * Drives a paged list of content questions shown in a bottom sheet. At construction,
 * QuestionsFlows is wired to the shared content-question state, the current user flow and the
 * controller's open check. Init then observes the user, starts a refreshing first page load and
 * collects dialogs. Pages come from QuestionsInteractor and are mapped to list items by
 * toListItem, while viewModelFlows keeps the cursor and has-next flag between calls. Once
 * observeLifecycle has an owner, the list is updated by added-question and reaction events from
 * the shared flow, and the args follow the settings, toolbar and animation the questions
 * controller pushes.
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
import com.prinelix.android.arch.utils.ext.openAppSettings
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.AlertDialogState
import com.prinelix.android.ui.common.widjets.compose.dialog.alert.DialogResult
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.domain.Dialog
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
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
    viewModelFlows = QuestionsFlows(
        savedStateHandle = savedStateHandle,
        isCreatingQuestion = (contentQuestionController.currentState() as ContentQuestionSharedFlow).loadingState,
        userFlow = currentUserInteractor.observe<User>(currentUserInteractor.cacheName),
        isOpen = questionsController::isQuestionsOpen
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
        viewModelFlows.onLoadMore = { loadMoreQuestions(false) }
        launchWithContext { UserObserver(viewModelFlows.userFlow, this@QuestionsViewModel).observe() }
        loadMoreQuestions(true)
        contentQuestionController.attachNavigation(questionsNavigationController)
        contentQuestionController.isLoading()
        val dialogs = (contentQuestionController.currentState() as ContentQuestionSharedFlow).shareEvents
        // Every dialog emitted by the shared controller state is forwarded to showDialog for as
        // long as this coroutine runs.
        launchWithContext { dialogs.filterIsInstance<Dialog>().collect { viewModelFlows.showDialog(it) } }
    }

    internal suspend fun loadMoreQuestionsInner(refresh: Boolean, contentId: ContentId) {
        // On refresh the stored value is ignored and an empty string is sent; otherwise the value
        // saved from the previous page's endCursor is sent as the after cursor.
        val searchText = viewModelFlows.pendingText?.takeIf { !refresh }.orEmpty()
        val page = questionsInteractor.getQuestions(
            parentId = searchText,
            childId = contentId.id,
            contentType = contentId.type,
            response = QuestionsPageErrorResponse(this, refresh)
        ) ?: return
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
            viewModelFlows.saveArgs(args.copy(openInputIfEmpty = false))
        }
    }

    internal suspend fun onQuestionAdded(question: ContentQuestion) {
        // Waits 150 ms before inserting the new item into the list.
        delay(150)
        // Whether POST_NOTIFICATIONS is granted is read at call time and passed with both
        // controllers.
        LoadQuestionsEntity.addQuestion(
            flows = viewModelFlows,
            dto = toListItem(question),
            notificationController = notificationController,
            navigationController = navigationController,
            hasNotificationPermission = resourceUtils.context.hasPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ),
        )
    }

    internal suspend fun onQuestionDeleted(questionId: String) {
        notificationController.showPositiveSnackbarRes(R.string.question_was_deleted_message)
        // The deletion action runs in its own coroutine after the snackbar, so this handler
        // returns without waiting for it.
        launchWithContext { 
            RemoveQuestionAction(this@QuestionsViewModel, questionId)()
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
            isFirstQuestion = shouldInjectLastAiReaction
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
        loadJob = launchWithContext {
            viewModelFlows.loadingState.value = true
            loadMoreQuestionsInner(refresh, contentId)
            viewModelFlows.loadingState.value = false
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        // Every observer here is bound to the given owner through observeWhen.
        // Settings, toolbar and animation pushed through the questions controller are saved into args.
        val controllerFlow = questionsController.sharedFlow()
        controllerFlow.flatMapLatest(::controllerSettingsFlow).filterNotNull()
            .observeWhen(lifecycleOwner) { ControllerSettingsCollector(this).emit(it) }
        controllerFlow.flatMapLatest(::controllerToolbarFlow).filterNotNull()
            .observeWhen(lifecycleOwner) { ControllerToolbarCollector(this).emit(it) }
        controllerFlow.flatMapLatest(::controllerAnimationFlow).filterNotNull().observeWhen(lifecycleOwner) {
            viewModelFlows.args?.copy(animation = it)?.let(viewModelFlows::saveArgs)
        }
        viewModelFlows.bottomSheetSettingsFlow.observeWhen(lifecycleOwner) {
            SheetSettingsCollector(this).emit(it)
        }
        val contentQuestionSharedFlow = contentQuestionController.currentState() as ContentQuestionSharedFlow
        contentQuestionSharedFlow.navigateEvents.filterIsInstance<CreatedContentQuestionData>()
            .observeWhen(lifecycleOwner) { QuestionAddedCollector(this).emit(it) }
        // Edit on a question of the list opens the message input on it, with the args a new
        // question is asked with (tryCreateNewQuestionBlock).
        contentQuestionSharedFlow.messageEvents.filterIsInstance<ContentQuestion>().observeWhen(lifecycleOwner) {
            val args = viewModelFlows.args
            contentQuestionController.saveAnswer(it, args?.contentId, args?.videoDuration, args?.courseId ?: "")
        }
        // An edited question, selected by the message input once saved, replaces its list item.
        contentQuestionSharedFlow.errorEvents.filterIsInstance<ContentQuestion>()
            .observeWhen(lifecycleOwner) { EditedQuestionCollector(this).emit(it) }
        // A question whose reaction changed replaces its list item.
        contentQuestionSharedFlow.dialogEvents.filterIsInstance<ContentQuestion>()
            .observeWhen(lifecycleOwner) { UserReactionAction(this, it)() }
        // Each start runs the button script a caller stored before opening the questions.
        flowOf(Unit).observeWhen(lifecycleOwner) { ScriptCollector(this).emit(it) }
    }

    override fun onDialogResult(
        state: AlertDialogState,
        result: DialogResult
    ) {
        when (state.requestKey) {
            "CONTENT_QUESTION_DELETE_CONFIRMATION" -> if (result == DialogResult.POSITIVE) {
                // The selected question is captured before the field is cleared, so the launched
                // delete still receives it.
                viewModelFlows.selectedQuestion?.let { launchWithContext { deleteQuestion(this@QuestionsViewModel, it) } }
                viewModelFlows.selectedQuestion = null
            } else {
                // Any non-positive result only clears the selection without deleting.
                viewModelFlows.selectedQuestion = null
            }

            "CAMERA_PERMISSION_FOR_ATTACHMENT" -> if (result == DialogResult.POSITIVE) {
                resourceUtils.context.openAppSettings(title)
            }

            else -> super.onDialogResult(state, result)
        }
    }

    fun tryCreateNewQuestion() {
        // The first-streak notification is postponed until the question is asked, before the
        // creation block is launched.
        lessonContentController.postponeFirstStreakEventNotificationUntilQuestionAsked()
        launchWithContext { tryCreateNewQuestionBlock() }
    }

}
