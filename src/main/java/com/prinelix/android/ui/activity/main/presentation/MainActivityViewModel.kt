/*
 * Backs the main activity's screen. At creation it hands a fixed set of controllers to the shared
 * base so each restores its saved state, then feeds global streams into its own state: the current
 * user, progress, reset requests, API errors and dialog navigation. Tab taps, inset changes,
 * resets and logout are routed through one primary navigation controller and several secondary
 * ones that hold the home, goals, inbox, profile and dialog stacks. Logout clears cookies, caches,
 * preferences and stacks in a single pass. In test builds, intent extras can toggle features and
 * write default shared preferences.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.Context
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import com.prinelix.android.ui.controllers.pushNotifications.PushNotificationControllerSharedFlow
import android.content.Intent
import android.util.Size
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.GlobalAction
import com.prinelix.android.arch.domain.interactor.implementation.GlobalApiErrorCallback
import com.prinelix.android.arch.domain.interactor.implementation.GlobalCallbackHandler
import com.prinelix.android.arch.domain.interactor.implementation.GlobalProgressVisualizationCallback
import com.prinelix.android.arch.presentation.CommonActivityViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.isUULATestBuild
import com.prinelix.android.arch.utils.ext.toDestination
import com.prinelix.android.arch.utils.zoomSdk.ZoomSdkHelper
import com.prinelix.android.models.user.User
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.controller.remoteConfig.presentation.RemoteConfigController
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationItem
import com.prinelix.android.ui.activity.main.domain.dto.TestPreferencesSettings
import com.prinelix.android.ui.activity.main.domain.entity.TestFeaturesEntity
import com.prinelix.android.ui.activity.main.domain.interactor.AccountInteractor
import com.prinelix.android.ui.common.pushNotifications.domain.entity.BadgeEntity
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.utils.NavigationUtils
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.UULADrmSessionManager
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.analytics.provider.IAnalyticsProvider
import com.prinelix.android.ui.controllers.appLocale.presentation.ILocaleController
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.controllers.appVersionController.presentation.IAppVersionController
import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.cacheController.ICacheController
import com.prinelix.android.ui.controllers.calendar.presentation.ICalendarController
import com.prinelix.android.ui.controllers.captcha.ICaptchaController
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.controllers.community.presentation.ICommunityController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.course.presentation.ICourseController
import com.prinelix.android.ui.controllers.cssStyleCache.presentation.ICSSStyleCacheController
import com.prinelix.android.ui.controllers.debug.presentation.DebugControllerSharedFlow
import com.prinelix.android.ui.controllers.debug.presentation.IDebugController
import com.prinelix.android.ui.controllers.deeplink.IDeeplinkController
import com.prinelix.android.ui.controllers.inbox.presentation.IInboxController
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.layout.ILayoutController
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.lessonContent.ILessonContentController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.controllers.notificationChecker.INotificationCheckerController
import com.prinelix.android.ui.controllers.notificationChecker.NotificationCheckerSharedFlow
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.questions.presentation.IQuestionsController
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.controllers.story.presentation.IStoryController
import com.prinelix.android.ui.controllers.subscriptionBilling.ISubscriptionBillingController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserGraduationInteractor
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import com.prinelix.android.ui.controllers.user.presentation.IUserController
import com.prinelix.android.ui.controllers.userQR.presentation.IUserQRController
import com.prinelix.android.ui.controllers.videoContent.data.FullscreenCommentButtonPreferences
import com.prinelix.android.ui.dialogs.questionInVideo.data.QuestionInVideoPreferences
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor.CheckContentDiscussionInteractor
import com.prinelix.android.ui.screens.course.domain.interactor.TermInteractor
import com.prinelix.android.ui.screens.goals.main.data.GoalsPreferences
import com.prinelix.android.ui.screens.profile.profileWrapper.ProfileRootArgs
import com.prinelix.android.ui.screens.uulaFuture.domain.preferences.UulaFuturePreferences
import com.prinelix.android.utils.LogUtil
import com.prinelix.android.utils.cookie.UULACookieManager
import com.prinelix.android.utils.cookie.UULACookieStore
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import functions.AppContextHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import us.zoom.sdk.ZoomSDK
import java.util.Locale
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.dagger.qualifiers.GoalsNavigationController
import com.prinelix.android.dagger.qualifiers.HomeNavigationController
import com.prinelix.android.dagger.qualifiers.InboxNavigationController
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

/**
 * Most dependencies pass straight to the base class. The flows object is built from the user
 * interactor, the debug controller's state flow and the saved state, so construction requires
 * debugController.currentState() to be a DebugControllerSharedFlow; any other type throws at
 * the cast. The five secondary navigation controllers share one interface, and each is used only for
 * its own stack in the methods below.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val intercomController: IIntercomController,
    internal val navigationController: INavigationController,
    resourceUtils: ResourceUtils,
    internal val localeController: ILocaleController,
    socketController: ISocketsController,
    internal val keyboardController: IKeyboardController,
    internal val layoutController: ILayoutController,
    internal val userController: IUserController,
    internal val courseController: ICourseController,
    private val bookmarkController: IBookmarkController,
    internal val storyController: IStoryController,
    internal val subscriptionBillingController: ISubscriptionBillingController,
    internal val localeUtil: LocaleUtil,
    internal val lessonController: ILessonController,
    internal val lessonContentController: ILessonContentController,
    private val calendarController: ICalendarController,
    internal val notificationCheckerController: INotificationCheckerController,
    internal val inboxController: IInboxController,
    private val remoteConfigController: RemoteConfigController,
    private val questionsController: IQuestionsController,
    @AmplitudeAnalyticsClient internal val amplitudeAnalyticsController: IAnalyticsController,
    internal val analyticsController: IAnalyticsProvider,
    internal val appVersionController: IAppVersionController,
    private val contentQuestionController: IContentQuestionController,
    interactor: AccountInteractor,
    internal val checkContentDiscussionInteractor: CheckContentDiscussionInteractor,
    internal val sharedPreferences: SharedPreferences,
    private val questionInVideoPreferences: QuestionInVideoPreferences,
    private val fullscreenCommentButtonPreferences: FullscreenCommentButtonPreferences,
    private val goalsPreferences: GoalsPreferences,
    internal val notificationController: INotificationController,
    internal val pushNotificationController: IPushNotificationController,
    progressVisualizationCallback: GlobalProgressVisualizationCallback,
    globalCallback: GlobalCallbackHandler,
    internal val globalApiErrorCallback: GlobalApiErrorCallback,
    uulaCookieStore: UULACookieStore,
    private val uulaCookieManager: UULACookieManager,
    internal val featureController: IFeatureController,
    private val cssStyleCacheController: ICSSStyleCacheController,
    private val captchaController: ICaptchaController,
    internal val userInteractor: UserInteractor,
    internal val drmSessionManager: UULADrmSessionManager,
    internal val termInteractor: TermInteractor,
    internal val userGraduationInteractor: UserGraduationInteractor,
    internal val cacheController: ICacheController,
    internal val debugController: IDebugController,
    @HomeNavigationController internal val homeNavigationController: ISecondaryNavigationController,
    @GoalsNavigationController internal val goalsNavigationController: ISecondaryNavigationController,
    @InboxNavigationController internal val inboxNavigationController: ISecondaryNavigationController,
    @ProfileNavigationController internal val profileNavigationController: ISecondaryNavigationController,
    @DialogsNavigationController internal val dialogsNavigationController: ISecondaryNavigationController,
    internal val userQRController: IUserQRController,
    internal val communityController: ICommunityController,
    internal val networkConnectionController: INetworkConnectionController,
    internal val deeplinkController: IDeeplinkController,
) : CommonActivityViewModel<MainActivityViewState, MainActivityViewModelFlows>(
    resourceUtils,
    uulaCookieStore,
    appVersionController,
    socketController,
    cacheController,
    lessonContentController,
    interactor,
    savedStateHandle,
    MainActivityViewModelFlows(
        userInteractor,
        (debugController.currentState() as DebugControllerSharedFlow).stateFlow,
        savedStateHandle,
    )
), MainActivityContract.ViewModel {

    // Field injection happens after the constructor and init have run, so this must not be read in
    // init. Being Lazy, the controller is only created at its first get(), which happens in
    // onLogoutFinished.
    @Inject
    lateinit var autoLoginController: Lazy<IAutoLoginController>

    /** Whether the future tab's tooltip was shown; read by the tab tooltips and the home screen. */
    @Inject
    lateinit var uulaFuturePreferences: Lazy<UulaFuturePreferences>

    init {
        // Only the controllers listed here join commonControllers and restore state. The keyboard,
        // layout, feature, debug and secondary navigation controllers are left out.
        val controllers = arrayOf<ICommonController<*>>(
            socketController,
            cacheController,
            networkConnectionController,

            localeController,
            calendarController,
            notificationController,
            contentQuestionController,
            appVersionController,
            questionsController,
            inboxController,
            storyController,
            subscriptionBillingController,
            bookmarkController,
            courseController,
            lessonController,
            lessonContentController,

            navigationController,
            analyticsController,
            pushNotificationController,

            cssStyleCacheController,
            intercomController,
            captchaController,

            userController,
            notificationCheckerController,
            userQRController,

            communityController,
            deeplinkController,
        )
        // Controllers are registered with the base class before any of them restores state.
        this.controllers.addAll(controllers)
        // Restoring runs in array order, and each controller gets this view model as its scope
        // provider.
        controllers.forEach { controller ->
            controller.restoreState(
                model = this,
                savedState = savedStateHandle,
            )
        }
        // The content question controller launches its reactions in this model's scope, as the
        // lesson content controller is set up by the base class.
        contentQuestionController.setup(this, savedStateHandle)

        // Fetch and activate the remote config
        val remoteConfigState = remoteConfigController.state
        // The fetch runs once per view model. The listener hands both the state and the finished
        // task back, so the controller sees whether the fetch succeeded or failed.
        remoteConfigState.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                remoteConfigController.onFetchCompleted(remoteConfigState, task)
            }

        // Debouncing by 500 ms passes on only the last of a rapid burst. For example, if two user
        // emissions arrive 100 ms apart, only the second reaches userIdStateFlow. A null user
        // clears the id.
        observe(userInteractor.observe<User>(userInteractor.cacheName).debounce(500L)) { user ->
            viewModelFlows.userIdStateFlow.value = user?.id
        }
        // Null progress states are dropped, so the view's progress state only ever receives real
        // values.
        progressVisualizationCallback.stateFlow.filterNotNull().launchRedirectionTo(viewModelFlows.progressState)
        // Every global action is dispatched by GlobalActionCollector, one at a time.
        launchWithContext { observeGlobalActions(globalCallback.eventFlow) }

        // Every global API error runs the logout teardown. onLogoutFinished itself returns early
        // for network errors.
        observe(globalApiErrorCallback.eventFlow) {
            onLogoutFinished(it)
        }

        // The checker's event is a student's first streak, whose dialog the lesson content
        // controller opens once no video plays.
        observe((notificationCheckerController.currentState() as NotificationCheckerSharedFlow).checkerEvents) {
            lessonContentController.setFirstStreakPending()
        }

        // initialLaunch runs once per view model, not on every start.
        launchWithContext {
            initialLaunch()
        }

        observe((dialogsNavigationController.currentState() as NavigationControllerSharedFlow).flow) {
            // A null endpoint means no dialog is on the dialog stack, and only then does a queued
            // tooltip action run. This requires currentState() to be a
            // NavigationControllerSharedFlow.
            if (dialogsNavigationController.getEndpoint(checkActive = false) == null) {
                viewModelFlows.runNextTarget()
            }
        }
    }

    /**
     * Runs once per view model: keeps the bottom bar in step with the user and the badge flags,
     * marks the main view loaded (and handles a pending deeplink) as the user arrives, and hands
     * every new push token to Intercom. Each collection runs in its own coroutine.
     */
    private suspend fun initialLaunch() {
        launchWithContext { ObserveBottomNavigation(this@MainActivityViewModel).invoke() }
        launchWithContext {
            userInteractor.observe<User>(userInteractor.cacheName).collect(UserFlowCollector(this@MainActivityViewModel))
        }
        launchWithContext {
            val sender = MainActivityPushTokenSender(intercomController)
            PushTokenSharedFlowSource()
                .invoke(pushNotificationController.currentState() as? PushNotificationControllerSharedFlow)
                .collect { token -> sender.invoke(token) }
        }
    }

    /**
     * Refreshes the user and passes the system's current notification permission on to the push
     * controller; NotificationPermissionChangeCheck skips the sync without cookies or a login.
     */
    private suspend fun checkNotifications() {
        val granted = NotificationManagerCompat.from(AppContextHolder.context).areNotificationsEnabled()
        NotificationPermissionChangeCheck(this, granted).invoke()
    }

    /** The activity checks the permission again on every resume, as it may change in settings. */
    fun checkNotificationPermissionChanged(granted: Boolean) {
        launchWithContext { NotificationPermissionChangeCheck(this@MainActivityViewModel, granted).invoke() }
    }

    /** Emits each time the app language changes; the activity then recreates itself. */
    val onLanguageUpdatedFlow: Flow<Unit>
        get() = localeController.sharedFlow().flatMapLatest { LocaleChangesSource(it)() }

    /** The snackbars the notification controller emits, for the activity's snackbar hosts. */
    val snackbarFlow: Flow<SnackbarVisuals>
        get() = notificationController.sharedFlow().flatMapLatest { SnackbarSharedFlowSource()(it) }

    /** The notification controller shows it in the activity's snackbar host. */
    fun showSnackbar(visuals: SnackbarVisuals) {
        launchWithContext { notificationController.showSnackbar(visuals) }
    }

    private var goalsTabTarget: Pair<RoundRect, Rect>? = null
    private var uulaFutureTabTarget: Pair<RoundRect, Rect>? = null

    /** Opens the goals information screen inside the goals tab (the goals tooltip's button). */
    fun openGoalsInformation() = launch { GoalsTabTargetNavigationAction(this@MainActivityViewModel).invoke() }

    /** Dismisses the shown tab tooltip and runs the next queued tooltip action. */
    fun checkQueue() = viewModelFlows.checkQueue()

    /** Records where the bottom bar laid out the goals tab, for its tooltip. */
    fun setGoalsTabTarget(roundRect: RoundRect, rect: Rect) {
        goalsTabTarget = roundRect to rect
    }

    /** Records where the bottom bar laid out the future tab and, on its first layout, sets up its tooltip. */
    fun setUulaFutureTabTarget(roundRect: RoundRect, rect: Rect) {
        if (uulaFutureTabTarget == null) launch { UulaFutureTabTargetAction(this@MainActivityViewModel, roundRect, rect).invoke() }
        uulaFutureTabTarget = roundRect to rect
    }

    /**
     * Shows the tab tooltip for each tab target the bottom bar has recorded. Each action checks
     * UULA_FUTURE_FROM_APP itself, so at most one of the two is shown.
     */
    private suspend fun checkTooltips() {
        goalsTabTarget?.let { (roundRect, rect) -> GoalsTabTargetAction(this, roundRect, rect).invoke() }
        uulaFutureTabTarget?.let { (roundRect, rect) -> UulaFutureTabTargetAction(this, roundRect, rect).invoke() }
    }

    /**
     * Start-up checks: installs the billing event listener, then runs the daily graduation check.
     */
    private suspend fun checkStart() {
        onStart1(viewModelScope)
        runDailyGraduationCheck()
    }

    private var isObservingConnectivity = false

    // Runs on each start. The start checks are launched again every time the activity returns to
    // the foreground, while the connectivity collector is launched only once.
    override fun onStart() {
        super.onStart()

        // Connectivity changes are collected for the view model's life; each time the connection
        // comes back, the failed requests are tried again.
        if (!isObservingConnectivity) isObservingConnectivity = true else return startChecks()
        launchWithContext {
            /** Observe connectivity status changes **/
            (networkConnectionController.currentState() as NetworkConnectionSharedFlow).events
                .collect(ObserveWhenCollector(this@MainActivityViewModel))
        }

        startChecks()
    }

    private fun startChecks() {
        launchWithContext {
            /** Observe app has been started **/
            checkNotifications()
            // The three checks run one after another in a single coroutine, so tooltips are
            // checked only after notifications finish.
            checkTooltips()
            checkStart()
        }
    }

    override fun onStop() {
        super.onStop()

        // The flag is set after the base class's onStop has run.
        viewModelFlows.isAppStopped = true
    }

    fun navigateToBottomItem(type: BottomNavigationItem.Type) {
        // Only the profile tab gets route arguments. When no user is loaded yet,
        // canSeeUserStatistics falls back to true.
        val routeArgs = when (type) {
            BottomNavigationItem.Type.PROFILE -> ProfileRootArgs(
                canSeeUserStatistics = userInteractor.observe<User>(userInteractor.cacheName)
                    .value?.canSeeUserStatistics ?: true,
            )
            else -> null
        }
        navigateWithBottomMenu(
            newDestination = type.endpoint,
            routeArgs = routeArgs,
        )
    }

    fun navigateWithBottomMenu(
        newDestination: NavEndpoint,
        routeArgs: ProfileRootArgs?,
    ) {
        // This is true when the current main-graph destination is the inbox destination that the
        // feature controller resolves for NavEndpoint.INBOX.
        val shouldCheckInboxTabTapping =
            toDestination(navigationController.getCurrentDestination()) == NavEndpoint.INBOX.getDestination(featureController)
        // If user taps on current bottom navigation tab:
        if (toDestination(navigationController.getCurrentDestination()) == newDestination.getDestination(featureController)) {
            // Tapping the tab that is already shown does not navigate. If the inbox is current,
            // the inbox stack returns to INBOX_MAIN; otherwise the home stack returns to
            // HOME_MAIN. It starts at once, so a navigation the caller makes next is not undone.
            launchWithContext(coroutineStart = CoroutineStart.UNDISPATCHED) {
                // Bring the tapped tab back to its start screen
                if (shouldCheckInboxTabTapping) {
                    inboxNavigationController.canNavigate(NavEndpoint.INBOX_MAIN, false)
                } else {
                    homeNavigationController.canNavigate(NavEndpoint.HOME_MAIN, false)
                }
            }
            return
        }

        // In the teacher flavor, leaving the inbox closes the open lesson and empties the dialog
        // stack before the tab switch.
        if (UULAApp.isTeacherFlavor() && shouldCheckInboxTabTapping) {
            lessonController.onCloseButtonClick()
            closeContent()
        }

        // Every switch first pops back to HOME and then navigates onward, so tabs never stack on
        // top of each other. For example, going from goals to profile pops to HOME and then opens
        // profile, while choosing HOME stops after the pop.
        navigationController.canNavigate(NavEndpoint.HOME, false)
        if (newDestination != NavEndpoint.HOME) {
            navigationController.navigate(newDestination, routeArgs)
        }
    }

    // Navigating the dialog stack to EMPTY_COMPOSE closes any content that stack is showing.
    private fun closeContent() {
        launchWithContext {
            dialogsNavigationController.canNavigate(NavEndpoint.EMPTY_COMPOSE, false)
        }
    }

    /**
     * After a rotation the layout controller gets the new window size, from which screens size their
     * content; its visibility and inset stay as they were.
     */
    fun onOrientationChanged(isLandscape: Boolean, lastRotation: Int, windowSize: Size) {
        val layout = layoutController.currentState() as LayoutSharedFlow
        layoutController.updateLayout(layout.isVisibleState.value, layout.insetHeightState.value, windowSize)
    }

    fun onInsetsChanged(windowInsets: WindowInsetsCompat) {
        // For a union of inset types, getInsets returns the largest inset on each side. For
        // example, a 48 px navigation bar with a 0 px caption bar gives 48. The keyboard is not in
        // this mask, so it does not change the layout inset and is reported separately below.
        val newBottomInset = windowInsets
            .getInsets(WindowInsetsCompat.Type.captionBar() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.systemOverlays())
            .bottom

        layoutController.setInset(inset = newBottomInset)

        launchWithContext {
            keyboardController.onInsetChanged(windowInsets)
        }
    }

    // Refreshes the cache and closes any open questions before changing navigation, then navigates
    // according to the endpoints carried by the reset action.
    fun resetAndReload(reset: GlobalAction.ResetAndReload) {
        cacheController.refresh()
        questionsController.closeIfOpen(true)
        val endpoints = reset.endpoints

        // The inbox is reset only when the action asks for it and the main graph actually contains
        // an inbox endpoint. Its stack is moved only while that controller is active.
        if (endpoints.contains(NavEndpoint.INBOX) && navigationController.hasEndpoint(NavEndpoint.INBOX)) {
            inboxController.setLoading(loading = false)
            if (inboxNavigationController.isActive()) {
                inboxNavigationController.canNavigate(NavEndpoint.INBOX_MAIN, false)
            }
        }
        // With both features enabled, a course request opens COURSE_COMPOSE inside the inbox tab
        // if the graph has one, otherwise inside the home tab.
        if (
            (
                endpoints.contains(NavEndpoint.COURSE) ||
                    endpoints.contains(NavEndpoint.COURSE_COMPOSE)
                ) &&
            featureController.isEnabled(Feature.COURSE_MIGRATION) &&
            featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)
        ) {
            if (navigationController.hasEndpoint(NavEndpoint.INBOX)) {
                navigationController.canNavigate(NavEndpoint.INBOX, false)
                inboxNavigationController.canNavigate(NavEndpoint.COURSE_COMPOSE, false)
            } else if (navigationController.hasEndpoint(NavEndpoint.HOME)) {
                navigationController.canNavigate(NavEndpoint.HOME, false)
                homeNavigationController.canNavigate(NavEndpoint.COURSE_COMPOSE, false)
            }
        }

        // This check is independent of the course branch. With both features enabled and endpoints
        // [COURSE, HOME], course compose is opened first and resetToHome then runs in a coroutine.
        // Without those features, the endpoints are rebuilt as a fresh stack with the back stack
        // cleared.
        if (
            featureController.isEnabled(Feature.COURSE_MIGRATION) &&
            featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP) &&
            endpoints.contains(NavEndpoint.HOME)
        ) {
            launchWithContext {
                resetToHome()
            }
        } else {
            navigationController.navigateToStack(
                endpoints = endpoints,
                options = NavigationUtils.buildNavOptions(clearBackStack = true),
            )
        }
    }

    // The order matters. Dialogs are closed first and the tab is switched before the home
    // controller is used. The controller must finish setting up before it can navigate. With a
    // Long.MAX_VALUE timeout, the final call suspends until HOME_MAIN is reached.
    suspend fun resetToHome() {
        dialogsNavigationController.canNavigate(NavEndpoint.EMPTY_COMPOSE, false)
        navigateToBottomItem(BottomNavigationItem.Type.HOME)
        homeNavigationController.awaitControllerSetup()
        homeNavigationController.canNavigate(NavEndpoint.HOME_MAIN, false)
        homeNavigationController.awaitNavigation(NavEndpoint.HOME_MAIN, Long.MAX_VALUE)
    }

    // A network error returns false and clears nothing, which keeps the session for a transient
    // failure. A null error or any other type runs the full teardown and returns true.
    override suspend fun handleApiError(error: ApiError?) {
        onLogoutFinished(error)
    }

    suspend fun onLogoutFinished(error: ApiError?): Boolean {
        if (error?.type == ApiErrorType.NETWORK_ERROR) {
            return false
        }

        cacheController.onLogout()
        ZoomSdkHelper.exitReasonCallback = null
        // When the SDK has no meeting service, the leave call is skipped.
        ZoomSDK.getInstance().meetingService?.leaveCurrentMeeting(true)
        uulaCookieManager.cookieStore.removeAll()
        // The WebView cookies are cleared only when a WebView cookie manager exists; the empty
        // callback ignores the result.
        uulaCookieManager.getWebViewCookieManager()?.removeAllCookies { }
        viewModelFlows.isUserLoggedIn = false
        calendarController.clearSelection()
        intercomController.logout()
        // This is the first point at which the lazy auto-login controller is instantiated.
        autoLoginController.get().onLogout()
        // The badge is reset only while an application instance exists.
        UULAApp.instance?.run {
            BadgeEntity.resetBadge(context = this)
        }
        amplitudeAnalyticsController.trackSignOut()
        navigationController.onLogout()
        // Navigation state is reset through onLogout before the start graph is opened.
        navigationController.navigate(NavEndpoint.START_APP_NAV_GRAPH)
        pushNotificationController.clear()
        // Both preference files are emptied with apply(), which writes asynchronously.
        questionInVideoPreferences.preferences.edit().clear().apply()
        fullscreenCommentButtonPreferences.preferences.edit().clear().apply()
        goalsPreferences.date = null
        goalsPreferences.ticketsEarned = 0
        goalsPreferences.goalsStateJson = null
        // The profile, goals and home stacks are cleared here; the inbox and dialog stacks are
        // not.
        profileNavigationController.clearStack()
        goalsNavigationController.clearStack()
        homeNavigationController.clearStack()
        // The id is cleared directly rather than waiting for the debounced user flow to emit null.
        viewModelFlows.userIdStateFlow.value = null
        return true
    }

    // Acts only in test builds and only when an intent is present. Features and preferences
    // applied here take effect as the intent's extras are read.
    fun checkTestExtras(intent: Intent?) {
        val context = AppContextHolder.context
        if (isUULATestBuild() && intent != null) {
            intent.extras?.also { extras ->
                extras.keySet()
                    ?.mapNotNull { key ->
                        Feature.entries.firstOrNull {
                            // An extra is treated as a feature switch only when its key equals a
                            // Feature enum name exactly, with matching case.
                            it.name == key
                        }
                    }
                    ?.forEach {
                        val name = it.name
                        // Bundle.getBoolean returns false when the value is not a boolean, so a
                        // mistyped extra disables the feature.
                        val enabled = extras.getBoolean(name)
                        featureController.setEnabled(it, enabled)
                        // Removing each applied extra keeps it from being applied again if the
                        // same intent is checked later.
                        intent.removeExtra(name)
                    }
                // The value is read as a JSON list of TestPreferencesSettings, each holding a
                // type, key and value.
                extras.getString("SharedPreferences")?.let {
                    try {
                        val settingsListType = object : TypeToken<List<TestPreferencesSettings>>() {}.type
                        // Malformed JSON throws JsonSyntaxException, which the catch below logs,
                        // leaving all preferences unchanged.
                        val preferences: List<TestPreferencesSettings> = GsonInstrumentation.fromJson(Gson(), it, settingsListType)
                        preferences.forEach { preference ->
                            PreferenceManager.getDefaultSharedPreferences(context)
                                .edit {
                                    // Types match without regard to case. Booleans accept only
                                    // "true" or "false", so "yes" skips that entry, and an unknown
                                    // type such as "long" is skipped too. Because edit is inline,
                                    // return@forEach leaves before the changes are applied, so
                                    // nothing is written for a skipped entry.
                                    when (preference.type.lowercase(Locale.ROOT)) {
                                        "int" -> putInt(preference.key, preference.value.toIntOrNull() ?: return@forEach)
                                        "boolean" -> putBoolean(preference.key, preference.value.toBooleanStrictOrNull() ?: return@forEach)
                                        "string" -> putString(preference.key, preference.value)
                                        else -> return@forEach
                                    }
                                }
                        }

                        // The extra is removed only after every entry has been processed; after a
                        // parse failure it stays on the intent.
                        intent.removeExtra("SharedPreferences")
                    } catch (e: JsonSyntaxException) {
                        // The parse failure is logged with the exception, and the method returns
                        // normally.
                        LogUtil.logErrorMessage(TestFeaturesEntity, "Couldn't parse SharedPreferences settings.", "TestFeaturesEntity", e)
                    }
                }
            }
        }
    }

    // The first non-null result wins, checked in this order: profile, inbox, goals, home, then the
    // main graph's current destination looked up by its XML id. The dialog controller is never
    // consulted.
    fun getCurrentEndpoint(): NavEndpoint? =
        (
            profileNavigationController.getEndpoint(checkActive = true)
                ?: inboxNavigationController.getEndpoint(checkActive = true)
                ?: goalsNavigationController.getEndpoint(checkActive = true)
                ?: homeNavigationController.getEndpoint(checkActive = true)
                ?: navigationController.getCurrentDestination()?.let { destination ->
                    NavEndpoint.findByXmlId(xmlId = destination.id, featureController = featureController)
                }
        )
}
