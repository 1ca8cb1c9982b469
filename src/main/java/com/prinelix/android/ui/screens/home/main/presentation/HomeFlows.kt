/*
 * Holds the mutable flows behind the home screen and assembles them into one HomeViewState that
 * the screen observes. Most fields are MutableStateFlows that are written elsewhere and passed to
 * the view state unchanged. A few view-state entries are derived instead: calendar items mapped
 * from raw events, an error gated by the refreshing flag, and streak visibility computed from the
 * user. Flag entries are HomeFlagSupplier instances, so each flag is read when it is called
 * rather than captured once. The view state is built in a property initializer, so every flow it uses must be
 * declared above it.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.hasStreaksFeature
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.calendar.CalendarEvent
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.home.BundleReminder
import com.prinelix.android.models.home.PromoBanner
import com.prinelix.android.models.story.StoryList
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.toCalendarEventItem
import com.prinelix.android.ui.screens.home.main.data.HomePreferences
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem
import com.prinelix.android.ui.screens.home.main.domain.dto.FriendsButtonState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeToolbarState
import com.prinelix.android.ui.screens.home.main.domain.dto.HomeViewsVisibility
import com.prinelix.android.ui.screens.home.main.domain.dto.InstructionHubButtonState
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem
import com.prinelix.android.ui.screens.home.main.domain.dto.StoryListItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class HomeFlows(
    val featureController: IFeatureController,
    val userFlow: StateFlow<User?>,
    val resourceUtils: ResourceUtils,
    val preferences: HomePreferences,
    val friendsEnabledProvider: () -> Boolean
) : CommonViewModelFlows<HomeViewState, EmptyArgs>(null) {

    val eventsState = MutableStateFlow<ImmutableList<StoryListItem>>(persistentListOf())
    val itemsState = MutableStateFlow<ImmutableList<BundleReminderItem>>(persistentListOf())
    /**
     * Raw events kept apart from eventsState; the view state maps every emitted list into calendar
     * event items, rebuilding the whole list on each change.
     */
    val rawEventsState = MutableStateFlow<List<CalendarEvent>>(emptyList())
    /**
     * Created with no replay and no extra buffer, so an emit made while nothing is collecting is
     * dropped rather than delivered later.
     */
    val eventsRefresh = MutableSharedFlow<Unit>()
    val tasksState = MutableStateFlow<List<Course>>(emptyList())
    val habitsState = MutableStateFlow<ImmutableList<PromoBannerItem>>(persistentListOf())
    val viewsVisibility = MutableStateFlow(HomeViewsVisibility())
    /**
     * A SingleEventFlow reads its channel through receiveAsFlow, so each event is received by a
     * single collector even when several are collecting.
     */
    val toastEvents = SingleEventFlow<Unit>()
    val loadingState = MutableStateFlow(false)
    /**
     * Reaches the view only while refreshingState is true: error X with refreshing false yields
     * null, and switching refreshing to true re-emits X.
     */
    val errorState = MutableStateFlow<TutorialState?>(null)
    val refreshingState = MutableStateFlow(false)
    val titleState = MutableStateFlow<String?>(null)
    val messageEvents = SingleEventFlow<String>()

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    var collectionJob: Job? = null
    var refreshJob: Job? = null
    var cachedItems: List<Course> = emptyList()
    var cachedEvents: List<StoryList> = emptyList()
    var cachedTasks: List<BundleReminder> = emptyList()
    var cachedHabits: List<PromoBanner> = emptyList()

    /**
     * Prayers still to show; pickRandomPrayer refills it when empty and picks from it.
     */
    val pendingEvents = ArrayList<String>()

    /**
     * Friends visibility is decided once from the user value present at construction; a null user
     * or a canSeeCommunity other than true gives HIDDEN. Streaks start as a skeleton item with
     * loading off.
     */
    val toolbarState = MutableStateFlow(
        HomeToolbarState(
            instructionHubButtonState = InstructionHubButtonState.HIDDEN,
            friendsButtonState = if (userFlow.value?.canSeeCommunity == true) {
                FriendsButtonState.VISIBLE
            } else {
                FriendsButtonState.HIDDEN
            },
            hasNewFriendshipRequests = false,
            streakState = CurrentStreakItem.Skeleton
        )
    )

    /**
     * streaksVisibility emits nothing until a non-null user appears, then is true only when that
     * user has the streaks feature and friendsEnabledProvider returns true; the provider is
     * invoked again on every user emission.
     */
    override val viewState = HomeViewState(
        user = userFlow,
        stories = eventsState,
        reminderModels = itemsState,
        events = rawEventsState.map { events ->
            events.map { event -> event.toCalendarEventItem() }.toImmutableList()
        },
        upcomingPageSelectFlow = eventsRefresh,
        coursesList = tasksState,
        promoBanners = habitsState,
        homeViewsVisibility = viewsVisibility,
        mainActivityEvents = toastEvents,
        costType = loadingState,
        toolbarState = toolbarState,
        supportChatTutorialState = combine(errorState, refreshingState) { error, isRefreshing ->
            if (isRefreshing) error else null
        },
        actions = HomeFlagSupplier(this, 0),
        userNameTitleSuspensionState = titleState,
        onShowErrorMessageFlow = messageEvents,
        navigation = HomeFlagSupplier(this, 1),
        dialogs = HomeFlagSupplier(this, 2),
        streaksVisibility = userFlow
            .filterNotNull()
            .map { user -> user.hasStreaksFeature() && friendsEnabledProvider() },
    )
}
