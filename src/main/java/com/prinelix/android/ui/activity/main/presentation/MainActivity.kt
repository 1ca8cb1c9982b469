/*
 * Hosts the app's navigation graph, its Compose overlays and the window-level behaviour for
 * locale, system-bar insets, orientation, deeplinks and debug tools. onCreate applies the stored
 * locale before the superclass runs, then inflates the layout. It merges the tab and modal graphs
 * into one graph and hands it to the injected navigation controller. setup then subscribes to
 * view-model flows that drive navigation, touch blocking, recreation and orientation. Orientation
 * requests from onCreate, the layout controller and the keyboard animation callback all go through
 * setOrientation, which honours forcedOrientation. Incoming intents are copied into the activity's
 * own intent, so later deeplink handling reads the newest data.
 */
package com.prinelix.android.ui.activity.main.presentation

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.Insets
import androidx.core.os.LocaleListCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.arch.presentation.IBackPressHandler
import com.prinelix.android.arch.presentation.IDeeplinkHandler
import com.prinelix.android.arch.presentation.UULAActivity
import com.prinelix.android.arch.utils.ext.createLocalizedContext
import com.prinelix.android.arch.utils.ext.applyPadding
import com.prinelix.android.arch.utils.ext.hasTestExtras
import com.prinelix.android.arch.utils.ext.hideKeyboard
import com.prinelix.android.arch.utils.ext.isDebugBuild
import com.prinelix.android.arch.utils.ext.isTestBuild
import com.prinelix.android.arch.utils.ext.observeFlow
import com.prinelix.android.arch.utils.ext.dto.LoaderController
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.ui.activity.main.domain.dto.NotificationKind
import com.prinelix.android.ui.activity.main.domain.entity.HandleDeeplinkEntity
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarVisuals
import com.prinelix.android.ui.common.widjets.debug.DraggableDebugView
import com.prinelix.android.ui.controllers.airTutor.presentation.AirTutorControllerViewModel
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.NavigationControllerSharedFlow
import com.prinelix.android.ui.controllers.shakeController.ShakeDetectorController
import com.prinelix.android.ui.screens.purchase.deeplink.presentation.PurchaseDeeplinkViewModel
import com.prinelix.android.utils.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(UULAActivity::class)
class MainActivity : Hilt_MainActivity<MainActivityViewModel>() {

    override val logTag: String = "MainActivity"

    /**
     * Provided through viewModels(); onCreate assigns this same instance to the base viewModel
     * property, so after that point both names refer to one object.
     */
    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    /**
     * Backed by a lazy findViewById, so it is only valid after setContentView has run in onCreate.
     */
    override val containerView: View
        get() = contentFrame

    @Inject
    lateinit var navigationController: INavigationController

    @Inject
    @DialogsNavigationController
    lateinit var composeDialogsNavigationController: ISecondaryNavigationController
    /**
     * Passed into deepLinkToDestination when a deeplink is routed, and also attached as an
     * interactor in onCreate.
     */
    private val airTutorViewModel: AirTutorControllerViewModel by viewModels()
    private val purchaseDeeplinkViewModel: PurchaseDeeplinkViewModel by viewModels()

    /**
     * Stays null except in debug builds that are not test builds; onPause and onResume skip sensor
     * work when it is null.
     */
    var shakeDetectorController: ShakeDetectorController? = null

    // When set, this orientation always wins over the requested one.
    var forcedOrientation: Int? = null

    /**
     * Set to true when an opening keyboard pins portrait, and cleared when the keyboard hides, so
     * the animation callback locks at most once per keyboard session.
     */
    var orientationLocked: Boolean = false
    var pendingJob: Job? = null

    /** The top padding applyWindowInsets gave the content; tab targets are shifted up by it. */
    var topInset: Int = 0

    /** Set once the first screen after the start screen has reported the activity fully drawn. */
    var fullyDrawnReported: Boolean = false

    /** The activity's loader; every destination reached hides it. */
    val loaderController: Lazy<LoaderController> = lazy { LoaderController(scope = lifecycleScope) }

    /**
     * These lazy lookups cache their first result, so they must not be read before setContentView
     * in onCreate.
     */
    private val rootLayout: ConstraintLayout by lazy { findViewById(R.id.root_layout) }
    private val topLevelComposeView: ComposeView by lazy {
        findViewById(R.id.top_level_compose_view)
    }
    private val bottomNavComposeView: ComposeView by lazy {
        findViewById(R.id.compose_bottom_navigation)
    }

    private val contentFrame: FrameLayout by lazy {
        findViewById(R.id.content_frame)
    }
    /**
     * Created and used only in debug builds that are not test builds.
     */
    internal val debugView: DraggableDebugView by lazy { DraggableDebugView(this) }
    private val fragmentManagerLazy: FragmentManager? by lazy {
        supportFragmentManager
    }

    /**
     * Read from the application instance on every access. Because of the !!, it throws if that
     * instance is unset, and attachBaseContext already reads it before onCreate.
     */
    private val localeUtil: LocaleUtil
        get() = UULAApp.instance!!.localeUtil

    /**
     * Wraps the base context with the selected locale, so resources resolve in the user's language
     * from the start; a null context is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let { super.attachBaseContext(it.createLocalizedContext(localeUtil.locale)) } ?: super.attachBaseContext(
            newBase
        )
    }

    /**
     * Does not show the snackbar directly: the request goes to the view model, and setupSnackbars'
     * Compose view renders from viewState.snackbarStateFlow.
     */
    override fun showSnackbar(visuals: SnackbarVisuals) {
        viewModel.showSnackbar(visuals)
    }

    /** Shows an error text from handleUiErrorEvent as a negative snackbar. */
    fun showMessage(message: String?, onTop: Boolean) {
        showSnackbar(SnackbarVisuals(message = message ?: return, type = SnackbarType.Negative, isOnTop = onTop))
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Only the first fragment in the activity-level manager is asked. If it is an
        // IBackPressHandler that opts out of default handling, it consumes the press; otherwise
        // the dispatcher handles it.
        val fragments = fragmentManagerLazy?.fragments ?: emptyList()
        if (fragments.isEmpty()) {
            supportFragmentManager.popBackStack()
            return
        }
        val fragment = fragments[0]
        if (fragment is IBackPressHandler) {
            if (fragment.isBackPressIntercepted()) {
                fragment.onBackPressed()
                return
            }
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Pins the app to the user's selected locale whenever the system reports another one. For
     * example, if the device switches to French while English is selected, the app locales, the
     * JVM default and the layout direction are reset to English before the superclass sees the
     * config.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val selectedLocale = localeUtil.locale
        val currentLocale = newConfig.locales[0]
        if (currentLocale != selectedLocale) {
            val localeList = LocaleListCompat.forLanguageTags(selectedLocale.toLanguageTag())
            AppCompatDelegate.setApplicationLocales(localeList)
            Locale.setDefault(selectedLocale)
            newConfig.setLayoutDirection(selectedLocale)
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate so injected fields exist, and the splash
        // screen must be installed before it as well.
        inject()
        installSplashScreen()
        applicationContext.createLocalizedContext(localeUtil.locale)
        createLocalizedContext(localeUtil.locale)
        // The window draws behind the system bars; applyWindowInsets then adds the bar sizes back
        // as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        mainActivityViewModel.observe(this)

        setContentView(R.layout.activity_main)

        // Reads the current value once; in LHR mode onCreate leaves the requested orientation
        // untouched.
        val isLhrMode = mainActivityViewModel.viewState.lhrModeFlow.value
        if (!isLhrMode) {
            setOrientation(null)
        }

        // Set before attachInteractors and setup, both of which read viewModel.
        viewModel = mainActivityViewModel
        attachInteractors(viewModel)
        attachInteractors(airTutorViewModel)

        val graph = navController.navInflater.inflate(R.navigation.tabs)
        val modalGraph = navController.navInflater.inflate(R.navigation.modals)
        // Merging the modal graph into the tabs graph lets one NavController navigate to
        // destinations in both; the graph must be set before setup starts observing navigation
        // directions.
        graph.addAll(modalGraph)

        navController.graph = graph
        navigationController.setNavController(navController)

        setup()

        val window: Window = this@MainActivity.window
        val mainContent = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        // On R and above, the keyboard animation callback is also installed. Both branches use a
        // listener that returns the insets unconsumed, so child views still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewCompat.setWindowInsetsAnimationCallback(
                mainContent, enableInsetsAnimationCallback(mainContent),
            )
            ViewCompat.setOnApplyWindowInsetsListener(mainContent) { view, windowInsets ->
                applyWindowInsets(view, windowInsets)
                windowInsets
            }
        } else {
            // Apply the insets paddings to the view.
            ViewCompat.setOnApplyWindowInsetsListener(mainContent) { view, windowInsets ->
                applyWindowInsets(view, windowInsets)
                windowInsets
            }
        }

        if (isDebugBuild() && !isTestBuild()) {
            // Shaking the device makes the draggable debug view visible.
            shakeDetectorController = ShakeDetectorController().apply {
                initSensor(this@MainActivity)
                onHeard = {
                    debugView.composeView.visibility = View.VISIBLE
                }
            }
            debugView.composeView.let { composeView ->
                rootLayout.addView(composeView)
                val set = ConstraintSet().apply {
                    clone(rootLayout)
                    // The debug view is pinned at start and top to the view with the hard-coded id
                    // used in both connect calls; the cloned constraints are then applied back to
                    // the root.
                    connect(
                        composeView.id,
                        ConstraintSet.START,
                        2131362059,
                        ConstraintSet.START
                    )

                    connect(
                        composeView.id,
                        ConstraintSet.TOP,
                        2131362059,
                        ConstraintSet.TOP
                    )
                }
                set.applyTo(rootLayout)

                composeView.setContent {
                    MainActivityDebugMenuContent(this@MainActivity)()
                }
            }
        }

        // Inspector info is enabled for debug and test builds, not only for builds that show the
        // debug menu.
        val isPreviewMode: Boolean = isDebugBuild() || isTestBuild()
        if (isPreviewMode) {
            isDebugInspectorInfoEnabled = true
        }

        topLevelComposeView.setContent { MainActivityTopLevelContent(this)() }

        bottomNavComposeView.setContent { MainActivityBottomNavigationContent(this)() }

        subscribeToUiErrorEvents()

        // Test extras are checked here at launch; handleIntent checks them again on the normal
        // deeplink path.
        if (intent.hasTestExtras()) {
            viewModel.checkTestExtras(intent)
        }

        // Hardware volume keys adjust media volume while this activity is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun onDestroy() {
        // Marks the push notification controller inactive before the activity is torn down.
        viewModel.pushNotificationController.setActive(false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Copies the new data into the existing intent rather than replacing it. putExtra with a
        // missing value stores null, so a stale link or kind from an earlier intent is not reused.
        this.intent.data = intent.data
        this.intent.action = intent.action
        this.intent.putExtra(LINK, intent.getStringExtra(LINK))
        this.intent.putExtra(NOTIFICATION_KIND, intent.getStringExtra(NOTIFICATION_KIND))
        // Dispatches a deeplink-handling event to the view model's flows, which now see the
        // updated intent fields.
        HandleDeeplinkEntity.dispatch(viewModel.viewModelFlows as MainActivityViewModelFlows)
    }

    override fun onPause() {
        shakeDetectorController?.run {
            // The accelerometer listener is dropped while paused and registered again in onResume.
            sensorManager?.unregisterListener(sensorEventListener)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        shakeDetectorController?.run {
            sensorManager?.registerListener(
                sensorEventListener,
                sensorAccelerometer,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        // Notification permission can change in system settings while the app is paused, so it is
        // checked on every resume.
        val areNotificationsEnabled =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        viewModel.checkNotificationPermissionChanged(areNotificationsEnabled)

        if (isDebugBuild() && !isTestBuild()) {
            debugView.composeView.let { composeView ->
                val shouldShowDebugMenu = viewModel.featureController.isEnabled(Feature.SHOW_DEBUG_MENU_BUTTON) == true
                val visibility = if (shouldShowDebugMenu) View.VISIBLE else View.GONE
                if (composeView.visibility != visibility) {
                    composeView.visibility = visibility
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    fun applyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat) {
        // Stores the full insets on the view model before any early return, so they are recorded
        // in every case.
        viewModel.onInsetsChanged(windowInsetsCompat)
        val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
        // With LANDING_FOR_APPS enabled and LHR mode on, the content is left unpadded and goes
        // edge-to-edge; the lhrModeFlow observer requests new insets so that a toggle takes effect
        // at once.
        if (viewModel.featureController.isEnabled(Feature.LANDING_FOR_APPS) &&
            viewModel.viewState.lhrModeFlow.value
        ) {
            topInset = 0
            view.applyPadding(top = 0, bottom = 0)
            return
        }
        topInset = insets.top
        view.applyPadding(top = insets.top, bottom = insets.bottom)
    }

    private fun setup() {
        // Each destination the main graph reaches updates the loader, the keyboard and the bottom
        // navigation.
        observeFlow(
            (navigationController.currentState() as NavigationControllerSharedFlow).flow,
            MainActivityDestinationHandler(this)::invoke,
        )

        // Recreating the activity runs attachBaseContext again with the newly selected locale.
        observeFlow(viewModel.onLanguageUpdatedFlow) { recreate() }

        // The update dialog's positive answer opens the app's store page.
        observeFlow(viewModel.viewModelFlows.errorEvents, MainActivityUpdateHandler(this)::invoke)

        with(viewModel.viewState) {
            // While loading, FLAG_NOT_TOUCHABLE makes the whole window ignore touches; clearing
            // the flag restores input.
            observeFlow(loadingStateFlow) { isLoading: Boolean ->
                if (isLoading) {
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    )
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                }
            }

            observeFlow(lhrModeFlow) { window.decorView.requestApplyInsets() }

            observeFlow(finishAppEvents) { finish() }

            observeFlow(openLinkEvents) { link: String ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }

            observeFlow(hideKeyboardEvents) { hideKeyboard() }

            observeFlow(recreateEvents) { recreate() }

            // A deeplink waits until the home screen is open and the user is loaded; then the
            // activity's current intent is handled.
            observeFlow(pendingEvent, MainActivityHandleIntent(this@MainActivity)::invoke)
        }
    }

    private fun subscribeToUiErrorEvents() {
        // Errors that interactors report to the global callback are shown by handleUiErrorEvent.
        observeFlow(viewModel.globalApiErrorCallback.showErrorFlow) { event ->
            handleUiErrorEvent(event, this)
        }
    }

    /**
     * Example: on a phone without a tablet redesign, setOrientation(null) resolves to PORTRAIT.
     * Assignment only happens when the value differs, which avoids redundant orientation requests.
     */
    fun setOrientation(orientation: Int?) {
        val forcedOrientation = this.forcedOrientation
        // A non-null forcedOrientation wins over the requested argument and the default.
        if (forcedOrientation != null) {
            if (requestedOrientation != forcedOrientation) {
                requestedOrientation = forcedOrientation
            }
            return
        }
        val orientationToLock = orientation ?: if (UULAApp.isTabletUULARedesign()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (requestedOrientation != orientationToLock) {
            requestedOrientation = orientationToLock
        }
    }

    val navController: NavController
        get() = findNavController(R.id.nav_host_fragment)

    // Sends deeplink analytics, then routes the deeplink to an active fragment or the view model.
    fun handleIntent(intent: Intent?) {
        val action: String? = intent?.action
        val data: Uri? = intent?.data

        var deepLink: Uri? = null
        val link = intent?.getStringExtra(LINK)
        if (link != null) {
            deepLink = Uri.parse(link)
        }

        val kindValue = intent?.getStringExtra(NOTIFICATION_KIND)
        val kind = kindValue?.let { value -> NotificationKind.entries.firstOrNull { it.value == value } }

        // The intent's data takes precedence over the link extra.
        val uri: Uri? = data ?: deepLink

        // Analytics are skipped for paths containing "/debug". A known notification kind is
        // tracked as a push click; nothing else is tracked.
        if (uri == null || uri.path?.contains("/debug") != true) {
            val analyticsController = viewModel.analyticsController
            val notificationType = when (kind) {
                NotificationKind.ACCEPTED_FRIENDSHIP_REQUEST ->
                    PushNotificationClickEvent.NotificationType.USER_HAS_ACCEPTED_YOUR_FRIEND_REQUEST
                NotificationKind.NEW_FRIENDSHIP_REQUEST -> PushNotificationClickEvent.NotificationType.NEW_FRIEND_REQUEST
                NotificationKind.STORY_CHALLENGE -> PushNotificationClickEvent.NotificationType.NEW_STORY
                NotificationKind.STREAK_REMINDER -> PushNotificationClickEvent.NotificationType.STREAK_REMINDER
                NotificationKind.ZERO_FREEZES_REMINDER -> PushNotificationClickEvent.NotificationType.ZERO_FREEZES_LEFT
                NotificationKind.STUDY_REMINDER -> PushNotificationClickEvent.NotificationType.STUDY_REMINDER
                NotificationKind.EXAM_REPORT_IS_READY -> PushNotificationClickEvent.NotificationType.EXAM_REPORT_IS_READY
                null -> null
            }
            var isTracked = false
            if (notificationType != null) {
                analyticsController.trackPushNotificationClick(notificationType, uri.toString())
                isTracked = true
            }
            if (isTracked) {
                LogUtil.debug(
                    viewModel,
                    "DeeplinkAnalytics: kind = $kind; deepLink = $uri",
                    "DEEPLINK",
                )
            }
        }
        // The kind extra is removed, so the same notification is not tracked again if this intent
        // is handled a second time.
        intent?.removeExtra(NOTIFICATION_KIND)

        if (intent != null && !intent.hasTestExtras()) {
            // Checks if any active Fragment can handle a deeplink.
            val firstFragment =
                (fragmentManagerLazy?.fragments ?: emptyList()).firstOrNull()
            // If the first fragment is an IDeeplinkHandler whose canHandleDeeplink() returns
            // false, the activity intent gets the new data and action, and that fragment's
            // handleDeeplink() takes over instead of the view model.
            if (firstFragment is IDeeplinkHandler) {
                if (firstFragment.canHandleDeeplink().not()) {
                    this.intent.data = intent.data
                    this.intent.action = intent.action
                    firstFragment.handleDeeplink()
                    return
                }
            }

            val deeplinkController = viewModel.deeplinkController
            // Handling is unavailable while the controller is suppressed. The deeplink is then
            // marked pending (emitEvent sends the pending event while suppressed) and the data stays
            // on the activity intent; the return happens before the clearing step below.
            val isDeeplinkHandlingAvailable = !deeplinkController.isSuppressed()
            if (!isDeeplinkHandlingAvailable) {
                deeplinkController.emitEvent()
            }
            if (!isDeeplinkHandlingAvailable) {
                this.intent.data = intent.data
                this.intent.action = intent.action
                return
            }

            viewModel.checkTestExtras(intent)

            // Because && binds tighter than ||, this reads as (ACTION_VIEW with data) or a link
            // extra.
            if (action == Intent.ACTION_VIEW && data != null || deepLink != null) {
                val airTutor = airTutorViewModel
                val purchaseDeeplink = purchaseDeeplinkViewModel
                // Debug paths are routed only in test builds.
                if (uri != null && (isTestBuild() || uri.path?.contains("/debug") != true)) {
                    viewModel.launchWithContext {
                        deepLinkToDestination(uri, viewModel, airTutor, purchaseDeeplink)
                    }
                }
                // Clearing the data and the link prevents the same deeplink from being routed
                // again.
                intent.data = null
                intent.removeExtra(LINK)
            }
        }
    }

    /** Undoes setupSnackbars: the activity's own snackbar host shows again. */
    fun removeSnackbars() {
        (viewModel.viewModelFlows as MainActivityViewModelFlows).fullscreenState.value = false
    }

    private fun enableInsetsAnimationCallback(mainContent: ViewGroup): WindowInsetsAnimationCompat.Callback {
        // DISPATCH_MODE_STOP keeps these animation callbacks from being dispatched to child views.
        return object : WindowInsetsAnimationCompat.Callback(
            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP
        ) {
            override fun onStart(
                animation: WindowInsetsAnimationCompat,
                bounds: WindowInsetsAnimationCompat.BoundsCompat,
            ): WindowInsetsAnimationCompat.BoundsCompat {
                val windowInsets =
                    ViewCompat.getRootWindowInsets(mainContent)?.getInsets(WindowInsetsCompat.Type.ime()) ?: Insets.NONE
                val isIme = windowInsets.bottom > 0
                // Example: on a phone the requested orientation is PORTRAIT, so when the keyboard
                // opens, portrait is pinned and orientationLocked becomes true. Any other
                // requested value, including UNSPECIFIED on tablets, counts as landscape here and
                // is left alone.
                if (isIme && !orientationLocked) {
                    val orientation = requestedOrientation
                    val isLandscape =
                        orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    if (!isLandscape) {
                        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        orientationLocked = true
                    }
                }
                return super.onStart(animation, bounds)
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                val windowInsets =
                    ViewCompat.getRootWindowInsets(mainContent)?.getInsets(WindowInsetsCompat.Type.ime()) ?: Insets.NONE
                val isIme = windowInsets.bottom > 0
                // Once the keyboard has gone, the default from setOrientation(null) is restored
                // rather than any earlier layout-controller value, and the lock is cleared.
                if (!isIme) {
                    setOrientation(null)
                    orientationLocked = false
                }
                super.onEnd(animation)
            }

            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>,
            ): WindowInsetsCompat {
                // Insets pass through unchanged during the animation.
                return insets
            }
        }
    }

    /**
     * Adds a snackbar host to another window's content view and sets fullscreenState to true, which
     * hides the activity's own host, until removeSnackbars; each call adds a new ComposeView.
     */
    fun setupSnackbars(window: Window) {
        (viewModel.viewModelFlows as MainActivityViewModelFlows).fullscreenState.value = true
        val mainContent = window.decorView.findViewById<ViewGroup>(android.R.id.content)

        ComposeView(mainContent.context).apply {
            setContent { MainActivitySnackbarContent(this@MainActivity)() }
        }.also { mainContent.addView(it) }
    }
}

/**
 * Extra keys shared by onNewIntent and handleIntent.
 */
private const val LINK = "link"

private const val NOTIFICATION_KIND = "kind"
