/*
 * Builds the home screen's state from home data, user, streak, story, calendar and navigation
 * sources, and sends home-screen analytics. HomeViewModel starts its interactors at construction,
 * then observeLifecycle attaches collectors to a screen's lifecycle. The companion applyHomeData
 * runs on every home emission and turns it into reminder items, promo banners and a filtered
 * course list in the shared HomeFlows. setAptitudeFilter and applyHomeData both call
 * HomeEntity.filterCourses with loadingState as the current filter flag, so the course list stays
 * consistent whichever one runs last.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amplitude.ampli.HomeScreenView
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.IGlobalCallback
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.hasStreaksFeature
import com.prinelix.android.arch.utils.ext.isSubscriptionActive
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.models.SubscriptionStatus
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.InstructionCountData
import com.prinelix.android.models.home.Home
import com.prinelix.android.models.streaks.CurrentStreak
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.CurrentStreakItem
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsCoursesFilter.All
import com.prinelix.android.ui.controllers.analytics.domain.dto.AnalyticsCoursesFilter.Aptitude
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController
import com.prinelix.android.ui.controllers.community.domain.interactors.HasNewFriendshipRequestsInteractor
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.story.domain.StoryListInteractor
import com.prinelix.android.ui.controllers.story.domain.UserStoryExpirationInteractor
import com.prinelix.android.ui.controllers.story.presentation.IStoryController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserGraduationInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.screens.home.main.data.HomePreferences
import com.prinelix.android.ui.screens.home.main.domain.dto.BundleReminderItem
import com.prinelix.android.ui.screens.home.main.domain.dto.PromoBannerItem
import com.prinelix.android.ui.screens.home.main.domain.entity.HomeEntity
import com.prinelix.android.ui.screens.home.main.domain.entity.MotivationalPrayersEntity
import com.prinelix.android.ui.screens.home.main.domain.interactor.CurrentStreakInteractor
import com.prinelix.android.ui.screens.home.main.domain.interactor.HomeInteractor
import com.prinelix.android.ui.screens.instructionsHub.domain.interactor.InstructionsDataInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.ui.controllers.calendar.presentation.CalendarSharedFlow
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import com.prinelix.android.models.user.UserGraduation
import com.prinelix.android.models.user.User

/**
 * Home screen view model whose HomeFlows are built from the injected feature controller, the
 * cached user flow, resources and home preferences; the streaks flag is read through a provider
 * lambda, so each check asks the feature controller again.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
	internal val resources: ResourceUtils,
	internal val navigationController: INavigationController,
	@HomeNavigationController internal val navigationControllerCompose: ISecondaryNavigationController,
	@DialogsNavigationController internal val dialogsNavigationController: ISecondaryNavigationController,

	internal val userController: IUserController,
	internal val courseController: ICourseController,
	private val layoutController: ILayoutController,
	internal val storyController: IStoryController,
	internal val lessonContentController: ILessonContentController,
	internal val intercomController: IIntercomController,
	@AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
	private val calendarController: ICalendarController,

	internal val homeInteractor: HomeInteractor,
	internal val userInteractor: UserInteractor,
	internal val graduationInteractor: UserGraduationInteractor,
	internal val storyListInteractor: StoryListInteractor,
	internal val instructionsDataInteractor: InstructionsDataInteractor,

	internal val storyExpirationInteractor: UserStoryExpirationInteractor,
	internal val friendshipRequestsInteractor: HasNewFriendshipRequestsInteractor,
	internal val currentStreakInteractor: CurrentStreakInteractor,

	internal val featureController: IFeatureController,
	internal val homePreferences: HomePreferences,
	private val networkConnectionController: INetworkConnectionController,

	internal val pushNotificationController: IPushNotificationController,
) : CommonFlowViewModel<HomeViewState, HomeFlows, EmptyArgs>(
	viewModelFlows = HomeFlows(
		featureController = featureController,
		userFlow = userInteractor.observe(key = userInteractor.cacheName),
		resourceUtils = resources,
		preferences = homePreferences,
		friendsEnabledProvider = { featureController.isEnabled(Feature.STREAKS_MECHANICS) }
	)
), IComposeNavigationViewModel {

	// Registers the home and story-list interactors with the base view model before any lifecycle
	// observation starts.
	init {
		addInteractors(
			homeInteractor,
			storyListInteractor
		)
	}

	init {
		// Streak data is observed only when friends are enabled, and the user is either not loaded
		// yet or has the streaks feature; a null user counts as allowed, so a cold start still
		// subscribes.
		if (viewModelFlows.friendsEnabledProvider()) {
			val user = viewModelFlows.userFlow.value
			if (user == null || user.hasStreaksFeature()) {
				launchWithContext(
					function = {
						observe(currentStreakInteractor.observe<CurrentStreak>(key = currentStreakInteractor.cacheName)) { }
					}
				)
			}
		}
	}

	// Each start sends GlobalAction.FinishApp through the global callback.
	override fun onStart() {
		globalCallback.get().onGlobalAction(GlobalAction.FinishApp)
	}

	// The grade chooser's pick is saved in the view model's scope, apart from the chooser's listener
	// (HomeFlows.refreshJob), which the action cancels.
	fun updateUserGrade(gradeId: String?, departmentId: String?) {
		launchWithContext { UpdateUserGradeAction(this@HomeViewModel, gradeId, departmentId).invoke() }
	}

	fun setAptitudeFilter(isAptitude: Boolean) = viewModelFlows.run {
		// The aptitude flag lives in loadingState, so choosing the filter that is already set does
		// nothing and sends no analytics event.
		if (loadingState.value != isAptitude) {
			run {
				analyticsController.trackCoursesFilter(
					if (isAptitude) {
						Aptitude
					} else {
						All
					}
				)
			}

			// Re-filters the cached courses with the new flag; filterCourses reads it from the
			// flows passed here.
			HomeEntity.filterCourses(shouldFilter = isAptitude, vmf = this)
		}
	}

	// Suspends until the refresh signal is emitted and the calendar controller has reloaded the
	// coming week's events; by default with progress shown and a forced refresh.
	suspend fun loadCalendarEvents(
		progressEnabled: Boolean = true,
		forceRefresh: Boolean = true
	) {
		// Emitted before the refresh so collectors of eventsRefresh hear about a reload before
		// calendar data changes.
		viewModelFlows.eventsRefresh.emit(Unit)
		calendarController.loadFullEventsForWeek(
			progressEnabled = progressEnabled,
			forceRefresh = forceRefresh
		)
	}

	// When viewState.dialogs() is false, progress goes to the lazy loader instead of the base view
	// model's indicator; hideProgress below mirrors the same choice.
	override fun showProgress() {
		if (viewState.dialogs()) super.showProgress() else lazyLoader.value.show()
	}

	override fun hideProgress() {
		if (viewState.dialogs()) super.hideProgress() else lazyLoader.value.hide(false)
	}

	override fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
		lifecycleOwner.lifecycle.addObserver(
			observer = object : DefaultLifecycleObserver {
				// Runs on every resume, not just the first, so calendar events reload each time
				// the screen comes back to the foreground.
				override fun onResume(owner: LifecycleOwner) {
					launchWithContext(
						function = {
							loadCalendarEvents()
						}
					)
				}
			}
		)
		// Hides whichever progress indicator is in use on every stop.
		lifecycleOwner.lifecycle.addObserver(ObserveLifecycleObserver(this))

		// The current user is fetched each time the screen starts.
		launchWhenStarted(lifecycleOwner) {
			observeCurrentUser(this@HomeViewModel)
		}

		// The lazy loader's loading state is mirrored into the view state's loading flag only when
		// progress uses the lazy loader.
		if (!viewState.dialogs())
			lazyLoader.value.loadingState.launchRedirectionTo(viewState.isLoading)

		// Same streak condition as the second init block, so the toolbar streak is observed only
		// when streak data is observed.
		if (viewModelFlows.friendsEnabledProvider()) {
			val user = viewModelFlows.userFlow.value
			if (user == null || user.hasStreaksFeature()) {
				launchWhenStarted(lifecycleOwner) {
					StreakObserveAction(
						currentStreakInteractor.observe<CurrentStreak>(currentStreakInteractor.cacheName),
						this@HomeViewModel
					).invoke()
				}
			}
		}

		// The main graph's, the home graph's and the dialogs' destinations: home shown with no
		// dialog over it runs the home's start-up steps.
		lifecycleOwner.launchWhen {
			observeDestinations(
				(navigationController.currentState() as NavigationControllerSharedFlow).flow,
				(navigationControllerCompose.currentState() as NavigationControllerSharedFlow).flow,
				(dialogsNavigationController.currentState() as NavigationControllerSharedFlow).flow
			)
		}

		// Only non-null users pass the filter here, so the combine waits until a user is cached.
		lifecycleOwner.launchWhen {
			observeUserGraduation(
				userInteractor.observe<User>(userInteractor.cacheName).filterNotNull(),
				graduationInteractor.observe<UserGraduation>(graduationInteractor.cacheName),
				(layoutController.currentState() as LayoutSharedFlow).insetHeightState
			)
		}

		// Stories and connection state are collected only while the screen is resumed.
		lifecycleOwner.launchWhen(
			state = Lifecycle.State.RESUMED
		) {
			observeStories(
				storyListInteractor.observe(key = storyListInteractor.storiesCacheName),
				(networkConnectionController.currentState() as NetworkConnectionSharedFlow).connectionState
			)
		}

		lifecycleOwner.launchWhen(
			state = Lifecycle.State.RESUMED
		) {
			instructionsDataInteractor.observe<InstructionCountData>(instructionsDataInteractor.cacheName)
				.collect(InstructionCountCollector(this@HomeViewModel))
		}

		// Every home emission rebuilds reminders, banners and courses through applyHomeData.
		lifecycleOwner.launchWhen {
			observeHomeData(homeInteractor.observe(key = homeInteractor.homeCacheName), this@HomeViewModel)
		}

		lifecycleOwner.launchWhen {
			observeFriendshipRequests(friendshipRequestsInteractor.observe(key = friendshipRequestsInteractor.cacheKeyName), this@HomeViewModel)
		}

		lifecycleOwner.launchWhen {
			observeCalendarEvents((calendarController.currentState as CalendarSharedFlow).stateFlow, this@HomeViewModel)
		}

		lifecycleOwner.launchWhen {
			observeUserChanges(userInteractor.observe(key = userInteractor.cacheName), this@HomeViewModel)
		}
	}

	companion object {

		/**
		 * Kept in the companion and given the model explicitly; it writes to the model's flows and
		 * reads its controllers.
		 */
		internal fun applyHomeData(
			home: Home,
			model: HomeViewModel
		) {
			val flows = model.viewModelFlows
			val analyticsController = model.analyticsController
			val controller = model.featureController
			val resourceUtils = flows.resourceUtils

			// The cache keeps every reminder while the visible list holds at most the first two.
			flows.cachedTasks = home.bundleReminders
			flows.itemsState.value = home.bundleReminders.take(n = 2).map { bundleReminder ->
				val bundle = bundleReminder.bundle
				val now = LocalDateTime.now()
				// Lazy because days are only needed in the days branch. With a deadline 30 hours
				// away, hoursLeft is 30 and daysLeft is 1, giving the singular days_left text; at
				// exactly 24 hours the hours text is used instead.
				val daysLeft by lazy {
					ChronoUnit.DAYS.between(now, bundleReminder.expiresOn).toInt()
				}
				// A deadline that is now or already past gives hoursLeft of 0 or below, so
				// timeLeft is null and the plain bundle_reminder text without time is used.
				val hoursLeft = ChronoUnit.HOURS.between(now, bundleReminder.expiresOn).toInt()
				// More than a day left is shown in days, otherwise in hours
				val timeLeft = if (hoursLeft > 24) {
					resourceUtils.getPluralString(R.plurals.days_left, daysLeft).lowercase(Locale.ROOT)
				} else if (hoursLeft in 1..24) {
					resourceUtils.getPluralString(R.plurals.hours_left, hoursLeft)
				} else {
					null
				}

				BundleReminderItem(
					id = bundle.id,
					text = if (timeLeft != null) {
						resourceUtils.getString(R.string.bundle_reminder_time_left, bundle.name, timeLeft)
					} else {
						resourceUtils.getString(R.string.bundle_reminder, bundle.name)
					}
				)
			}.toImmutableList()

			flows.cachedHabits = home.promoBanners
			flows.habitsState.value = home.promoBanners.map { promoBanner ->
				val subscription: UserSubscription? = promoBanner.content.userSubscription
				// A banner counts as active only when its product has a subscription whose status
				// is ACTIVE; a missing subscription means inactive.
				val isBannerActive = subscription?.status == SubscriptionStatus.ACTIVE

				// Active banners hide their description.
				val description = promoBanner
					.description
					.takeIf { !isBannerActive }

				val activeUntilText = if (isBannerActive) {
					subscription?.expiresOn?.let { expireDate ->
						val now = LocalDateTime.now()
						// The year is shown only when expiry falls in a later calendar year, so an
						// expiry next January reads with the year and one this December without.
						// Month names are always English.
						val pattern = if (expireDate.year > now.year) "dd MMM yyyy" else "dd MMM"
						resourceUtils.getString(
							R.string.promo_banner_active_until,
							expireDate.format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH))
						)
					}
				} else null

				// An active banner with no expire date falls back to the banner's own pill text
				// but still shows the active-subscription price text.
				PromoBannerItem(
					id = promoBanner.id,
					title = promoBanner.name,
					description = description,
					isPillWithIcon = isBannerActive,
					pillText = activeUntilText ?: promoBanner.pillText,
					bottomText = if (isBannerActive) {
						resourceUtils.getStringById(R.string.promo_banner_active_subscription_text)
					} else promoBanner.priceInfo,
					imageUrl = promoBanner.imageUrl,
					link = promoBanner.link
				)
			}.toImmutableList()

			// Names of courses with an active subscription; a missing English name becomes an
			// empty string but still counts.
			val subscribedCourses = home
				.courses
				.filter { course ->
					course.userSubscription.isSubscriptionActive()
				}
				.map { course ->
					course.englishName.orEmpty()
				}
			// Reads whatever streak the toolbar holds right now; any other streak item type leaves
			// status and counter null.
			val streak = flows.toolbarState.value.streakState as? CurrentStreakItem.Streak

			analyticsController.trackStreakStatus(
				subscribedCourses = subscribedCourses,
				subscribedCoursesCount = subscribedCourses.size,
				status = when (streak?.status) {
					StreakStatus.PENDING -> HomeScreenView.StreakStatus.ACTIVE_DAY_NOT_COMPLETED
					StreakStatus.PASSED -> HomeScreenView.StreakStatus.ACTIVE_STREAK_DAY_COMPLETED
					StreakStatus.FROZEN -> HomeScreenView.StreakStatus.FREEZE_USED_YESTERDAY
					StreakStatus.LAST_DAY -> HomeScreenView.StreakStatus.LAST_STREAK_DAY
					null -> null
				},
				streakCounter = streak?.count
			)

			// Courses are cached before filtering because filterCourses works from the flows it is
			// given.
			flows.cachedItems = home.courses

			HomeEntity.filterCourses(
				shouldFilter = flows.loadingState.value,
				vmf = flows
			)

			HomeEntity.updateHomeViews(
				vmf = flows,
				featureController = controller
			)

			// A random prayer is picked only when the home data has at least one reminder, course
			// or banner; fully empty data leaves the title state untouched.
			if (
				!home
					.run {
						bundleReminders.isEmpty() &&
							courses.isEmpty() &&
							promoBanners.isEmpty()
					}
			) {
				MotivationalPrayersEntity.pickRandomPrayer(
					filteredPrayers = flows.pendingEvents,
					selectedPrayer = flows.titleState
				)
			}
		}
	}
}
