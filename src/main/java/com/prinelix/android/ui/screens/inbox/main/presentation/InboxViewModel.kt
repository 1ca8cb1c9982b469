/*
 * Drives the inbox list screen: it loads pages of content discussions through
 * ContentDiscussionsInteractor into shared InboxFlows state, reacts to filter, sort, course and
 * deep-link changes by reloading, and opens a chosen discussion. Nearly every path ends in
 * resetAndLoad, which uses the hasMore flag in viewModelFlows as a gate so that only one load runs
 * at a time. After a load, a pending selectedIndex or deep-link searchQuery is used once to open a
 * discussion, then cleared. observeLifecycle must be called with the screen's owner to receive
 * controller updates, refresh events, navigation results and tablet pane visibility.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.presentation.restoreStateFlow
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.inbox.domain.entity.navigateToInboxContent
import com.prinelix.android.ui.controllers.inbox.domain.interactor.ContentDiscussionInteractor
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.inbox.presentation.InboxControllerSharedFlow
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.screens.indoxDetails.domain.dto.InboxDetailsArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxUIEvent
import com.prinelix.android.ui.screens.inbox.main.domain.entity.InboxFilterEntity
import com.prinelix.android.ui.screens.inbox.main.domain.entity.LoadInboxEntity
import com.prinelix.android.ui.screens.inbox.main.domain.entity.statusIcon
import com.prinelix.android.ui.screens.inbox.main.domain.interactor.ContentDiscussionsInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Built through InboxAssistedFactory so the InboxArgs for this screen arrive at runtime, while
 * Hilt supplies every other dependency. The base class receives InboxFlows built from the saved
 * state and the observed user cache.
 */
@HiltViewModel(assistedFactory = InboxViewModel.InboxAssistedFactory::class)
class InboxViewModel @AssistedInject constructor(
    @Assisted assistedArgs: InboxArgs,
    savedStateHandle: SavedStateHandle,
    val resourceUtils: ResourceUtils,
    val localeUtil: LocaleUtil,
    @InboxNavigationController val navigationControllerCompose: ISecondaryNavigationController,
    @DialogsNavigationController val dialogsNavigationController: ISecondaryNavigationController,
    val navigationController: INavigationController,
    val contentDiscussionsInteractor: ContentDiscussionsInteractor,
    val courseController: ICourseController,
    val inboxController: IInboxController,
    val notificationCheckerController: INotificationCheckerController,
    val questionsController: IQuestionsController,
    @AmplitudeAnalyticsClient val analyticsController: IAnalyticsController,
    val contentDiscussionInteractor: ContentDiscussionInteractor,
    userInteractor: UserInteractor,
    val layoutController: ILayoutController,
    val featureController: IFeatureController,
    val remoteConfigController: RemoteConfigController,
) : CommonFlowViewModel<InboxViewState, InboxFlows, InboxArgs>(
    InboxFlows(
        savedStateHandle,
        userInteractor.observe(userInteractor.cacheName)
    )
), IComposeNavigationViewModel {

    init {
        // Registers both interactors with the base view model so it can manage them along with
        // this view model.
        addInteractors(contentDiscussionsInteractor, contentDiscussionInteractor)

        // Sort order, filter type and selected course persist in the SavedStateHandle under these
        // string keys. The selected course is stored as "filteredCourseFlow", so changing any key
        // drops the value saved under the old one.
        restoreStateFlow(
            savedStateHandle,
            viewModelScope,
            viewModelFlows.sortFlow,
            "sortingTypeFlow"
        )
        restoreStateFlow(
            savedStateHandle,
            viewModelScope,
            viewModelFlows.filterTypeFlow,
            "filterTypeFlow"
        )
        restoreStateFlow(
            savedStateHandle,
            viewModelScope,
            viewModelFlows.courseFlow,
            "filteredCourseFlow"
        )
        // The first load is forced so that any list state restored by the flows is cleared before
        // fetching.
        launchWithContext {
            viewModelFlows.setDiscussion(null) // Reset currently selected discussion when opening inbox.
            resetAndLoad(force = true, fromStartDeepLink = false)
        }
        navigationController.getCurrentDestination()
        applyArgs(assistedArgs) // Apply the navigation arguments passed on creation.
    }

    fun applyArgs(argument: InboxArgs) {
        // Only a deep link that carries a discussion id does anything here; args without an id are
        // ignored.
        argument.contentDiscussionId?.let { contentDiscussionId ->
            inboxController.onQueryChanged(contentDiscussionId)
            with(viewModelFlows) {
                // searchQuery is kept after the reload so resetAndLoad can fetch and open this
                // discussion once the list arrives.
                this.searchQuery = contentDiscussionId
                launchWithContext {
                    // Filters are cleared first, so the linked discussion is not hidden by a
                    // filter the user set earlier.
                    with(InboxFilterEntity) { viewModelFlows.cleanFilters() }
                    resetAndLoad(force = true, fromStartDeepLink = true)
                }
            }
            // Removing the args from saved state keeps the same deep link from being applied again
            // when the state is restored.
            viewModelFlows.savedStateHandle?.set<InboxArgs>(viewModelFlows.argsKey, null)
        }
    }

    override fun onStart() {
        navigationController.navigateBack()
    }

    /**
     * Synchronized makes the hasMore check and update atomic when calls come from several
     * coroutines. While hasMore is true, a new call proceeds only if it is forced and lastQuery is
     * not empty, and then it first clears the interactor. Example: force = false with hasMore =
     * true returns at once, and force = true with lastQuery = "" also returns.
     */
    @Synchronized
    @Suppress("NestedBlockDepth")
    fun resetAndLoad(force: Boolean, fromStartDeepLink: Boolean) {
        if (viewModelFlows.hasMore) {
            if (force && viewModelFlows.lastQuery.isNotEmpty()) {
                contentDiscussionsInteractor.clear()
            } else {
                return
            }
        }
        viewModelFlows.hasMore = true

        // A forced load starts from an empty list: paging query, items, selections and the open
        // discussion are all reset.
        if (force) {
            viewModelFlows.isFirstLoad = true
            viewModelFlows.lastQuery = ""
            viewModelFlows.items.clear()
            viewModelFlows.selectedIds.clear()
            viewModelFlows.setDiscussion(null)
            // Deep-link and refresh reloads also tell the controller to close its current screen.
            if (fromStartDeepLink) {
                inboxController.onScreenClosed()
            }
        }

        // An empty or null course id becomes null, meaning no course filter.
        val selectedCourse = viewModelFlows.courseFlow.value
        val courseId = selectedCourse?.id
            .takeIf { it.isNullOrEmpty().not() }

        launchWithContext {
            val course = contentDiscussionsInteractor.getDiscussionsList(
                lastQueryString = viewModelFlows.lastQuery,
                courseId = courseId,
                inboxFilterType = viewModelFlows.getFilterType(),
                sortOrder = viewModelFlows.sortFlow.value,
                listener = object : ISimpleNetworkErrorResponse {

                    // Any network error ends the loading gate. A hidden resource renders the list
                    // as it stands and marks it refreshing. If a course was
                    // selected, the selection is cleared, which triggers a new load, and false is
                    // returned. With no course selected it returns true. Every other error returns
                    // false.
                    override suspend fun onNetworkError(exception: ApiError?): Boolean {
                        viewModelFlows.hasMore = false
                        exception?.markHiddenIfNotFound()

                        if (exception?.type == ApiErrorType.HIDDEN_RESOURCE) {
                            val currentCourse = viewModelFlows.courseFlow.value
                            viewModelFlows.isFirstLoad = false
                            LoadInboxEntity.renderList(viewModelFlows, showEmptyError = viewModelFlows.items.isNotEmpty())
                            inboxController.setRefreshing(true)
                            return currentCourse?.let {
                                selectCourse(null)
                                false
                            } ?: true
                        }
                        return false
                    }
                }
            )

            // The gate is opened again once the request returns, whether or not any data came
            // back.
            viewModelFlows.hasMore = false
            course?.let {
                // Only a tablet with the detail pane visible may highlight an item while the list
                // is built.
                val canSelectItem = UULAApp.isTablet() &&
                        (layoutController.currentState() as LayoutSharedFlow).isVisibleState.value

                LoadInboxEntity.onInboxLoaded(
                    viewModelFlows,
                    resourceUtils,
                    localeUtil,
                    inbox = it,
                    notificationCheckerController,
                    inboxController,
                    ::showError,
                    canSelectItem
                )

                with(viewModelFlows) {
                    // selectedIndex takes priority over searchQuery. A valid index opens that row.
                    // Otherwise the discussion is fetched by the search query's id. Each value is
                    // cleared before opening, so a later load does not open the same discussion
                    // again.
                    if (searchQuery != null || selectedIndex >= FIRST_INDEX) {
                        if (selectedIndex >= FIRST_INDEX) {
                            inboxController.reset()

                            // getOrNull skips the step when the index is past the loaded items,
                            // and the index then stays set.
                            items.getOrNull(selectedIndex)?.let { item ->
                                val discussion = item.discussion
                                selectedIndex = -1
                                launchWithContext {
                                    onMessageClicked(discussion)
                                }
                            }
                        } else {
                            launchWithContext {
                                contentDiscussionInteractor.loadContentDiscussionInfo(
                                    searchQuery.orEmpty()
                                )?.let { discussion ->
                                    searchQuery = null
                                    selectedIndex = -1
                                    launchWithContext {
                                        onMessageClicked(discussion)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The course is looked up by id among the courses held in searchQueryFlow. A null or unknown
     * id clears the selection, and any error shown before is dropped before the reload.
     */
    fun selectCourse(courseId: String?) {
        with(viewModelFlows) {
            errorFlow.value = null
            courseFlow.value = searchQueryFlow.value
                ?.find { it.id == courseId }

            refreshInbox(this@InboxViewModel)
        }
    }

    override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                // Every resume of the owner, including a return from another screen, counts as a
                // home open for analytics.
                analyticsController.trackHomeOpen()
            }
        })

        launchWithContext {
            // The controller's flow is null until it is ready. The cast fails if it ever emits a
            // different implementation.
            inboxController.sharedFlow().collect { sharedFlow ->
                if (sharedFlow != null) {
                    val controllerFlow = sharedFlow as InboxControllerSharedFlow
                    CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
                        controllerFlow.contentDiscussion.collect { contentDiscussion ->
                            contentDiscussion?.let {
                                // A discussion update replaces only the matching loaded row,
                                // refreshing its status icon and clearing its selection.
                                // Discussions not in the list are ignored.
                                viewModelFlows.items
                                    .indexOfFirst { item -> item.discussion.id == contentDiscussion.id }
                                    .takeIf { it > -1 }
                                    ?.let { index ->
                                        with(viewModelFlows.items) {
                                            set(
                                                index, get(index).copy(
                                                    discussion = contentDiscussion,
                                                    messageStatusImageRes = contentDiscussion.status.statusIcon(),
                                                    isSelected = false
                                                )
                                            )
                                        }
                                    }
                            }
                        }
                    }

                    CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
                        controllerFlow.messageEvents.collect {
                            // On phones every refresh event resets and reloads the list. On
                            // tablets, when the active filter is the same object as the user's
                            // filter, the list is reloaded directly and the questions view is
                            // closed. Other tablet filters take the same refresh path as phones.
                            if (UULAApp.isTablet().not()) {
                                refreshInbox(inboxViewModel = this@InboxViewModel)
                            } else if (viewModelFlows.getFilterType() === viewModelFlows.userFilterFlow.first()) {
                                resetAndLoad(
                                    force = true,
                                    fromStartDeepLink = true
                                )
                                questionsController.closeQuestions(true)
                            } else {
                                refreshInbox(inboxViewModel = this@InboxViewModel)
                            }
                        }
                    }
                }
            }
        }
        // Another screen can return InboxArgs by writing them under argsKey in this screen's saved
        // state.
        val resultKey = viewModelFlows.argsKey
        val savedState = navigationControllerCompose.getCurrentScreenSavedState()
        if (savedState != null) {
            // filterNotNull ignores the null written back after each use, so each result is
            // applied once.
            val resultFlow = savedState.getStateFlow<InboxArgs?>(
                resultKey,
                null
            ).filterNotNull()
            CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
                resultFlow.collect { inboxArgs ->
                    applyArgs(inboxArgs)
                    savedState.set<InboxArgs>(resultKey, null)
                }
            }
        }

        // On tablets the open discussion follows the detail pane: when the pane shows, the
        // controller's selected discussion is displayed, and when it hides, the discussion is
        // cleared.
        if (UULAApp.isTablet()) {
            val isVisibleState = (layoutController.currentState() as LayoutSharedFlow).isVisibleState
            CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
                isVisibleState.collect { isVisible ->
                    viewModelFlows.setDiscussion(
                        if (isVisible) {
                            inboxController.currentState().contentDiscussion.value
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    /**
     * The controller always learns about the click. What happens next depends on the device. On a
     * phone, a discussion on a quiz or exam-simulator question opens its question screen through the
     * compose or legacy navigator according to the feature flag; any other (a video's) opens the
     * inbox details screen.
     * On a tablet the discussion shows inline only while the pane is visible.
     */
    internal suspend fun onMessageClicked(discussion: InboxContentDiscussion) {
        courseController.showCourse(discussion.course)
        inboxController.onDiscussionClicked(discussion)

        if (!UULAApp.isTablet()) {
            if (inboxController.currentState().getInboxDetails()?.let { it.inboxQuizId ?: it.inboxExamSimId } != null) {
                if (featureController.isEnabled(Feature.INBOX_DETAILS_MIGRATION)) {
                    (inboxController.currentState()).navigateToInboxContent(
                        navigationController = navigationControllerCompose,
                        discussion = viewModelFlows.selectedDiscussion,
                        forComposeScreen = true
                    )
                } else {
                    (inboxController.currentState()).navigateToInboxContent(
                        navigationController = navigationController,
                        discussion = viewModelFlows.selectedDiscussion,
                        forComposeScreen = false
                    )
                }
            } else {
                navigationControllerCompose.navigate(
                    endpoint = NavEndpoint.INBOX_DETAILS,
                    args = InboxDetailsArgs(discussion)
                )
            }
        } else if ((layoutController.currentState() as LayoutSharedFlow).isVisibleState.value) {
            viewModelFlows.setDiscussion(discussion)
        }
    }

    /**
     * Every screen event goes through InboxUiEventHandler bound to this view model.
     */
    fun onUIEvent(event: InboxUIEvent) = InboxUiEventHandler(this).invoke(event)

    /**
     * The filter is updated first, so the reload that follows reads the new filter type.
     */
    fun onFilterUnreadClicked() {
        launchWithContext {
            with(InboxFilterEntity) { viewModelFlows.onFilterUnreadClicked() }
            refreshInbox(this@InboxViewModel)
        }
    }

    companion object {
        /**
         * A selectedIndex below this value means no row is waiting to be opened; -1 is used for
         * that.
         */
        private const val FIRST_INDEX = 0

        /**
         * Clears the open discussion, then forces a reload marked like a deep link, which also
         * closes the controller's current screen.
         */
        internal fun refreshInbox(inboxViewModel: InboxViewModel) {
            inboxViewModel.launchWithContext {
                inboxViewModel.viewModelFlows.setDiscussion(null)
                inboxViewModel.resetAndLoad(force = true, fromStartDeepLink = true)
            }
        }
    }

    /**
     * Hilt generates this factory; callers pass only the InboxArgs for the screen.
     */
    @AssistedFactory
    interface InboxAssistedFactory {

        fun create(args: InboxArgs): InboxViewModel
    }
}
