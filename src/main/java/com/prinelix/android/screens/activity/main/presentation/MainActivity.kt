/*
 * Runs the app's main screen by tying many activity-scoped view models to observer objects, wiring
 * the comments sheet and bottom navigation, and forwarding lifecycle calls to the lesson content
 * view. Data flows one way: each view model's state stream is passed to observeInActivity or
 * observeInView together with a handler built around this activity or the comments view. Injection
 * happens in the constructor, so the injected fields are ready before attachBaseContext and
 * onCreate read them. onCreate must hand the nav controller to navigationController before goHome,
 * logout2 or any observer navigates through it. logout2 clears the user, course and token state in
 * one pass and sends the user back to the start graph.
 */
package com.prinelix.android.screens.activity.main.presentation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import androidx.viewpager.widget.ViewPager
import app.account.AccountViewModel
import api.Destination
import api.NavigationHelper
import api.navigate
import api.observeInActivity
import api.observeInView
import app.ui.dialog.AccountVerificationHost
import base.BaseActivity
import app.billing.SubscriptionBillingViewModel
import app.comments2.CommentUpdateObserver
import app.comments2.CommentsCollapseAction
import app.comments2.CommentsCountUpdater
import app.comments2.CommentsDismissAction
import comments.CommentsGoToLessonAction
import app.comments2.CommentsHeaderUpdater
import app.comments2.CommentsPagerAdapter
import app.comments2.CommentsSheetStateObserver
import app.comments2.CommentsToggleExpandedAction
import comments.CommentsUserObserver
import app.comments2.CommentsViewModel
import app.rx.RxFunctions
import app.content2.ContentViewModel
import course.CourseViewModel
import errors.NotInitializedException
import events.EventsHolder
import com.bumptech.glide.manager.SupportRequestManagerFragment
import app.common2.ResourceHelper
import app.inbox.InboxViewModel
import app.lesson.LessonViewModel
import app.lesson.actions.LessonContentPresenter
import lessons.LessonsViewModel
import app.locale2.LocaleViewModel
import com.prinelix.android.arch.utils.ext.createLocalizedContext
import com.prinelix.android.ui.common.utils.locale.LocaleUtil
import main.ContinueLearningListener
import app.main.observers.CourseDetailsObserver
import app.main.observers.DeepLinkHandler
import main.CurrentUserLoadingObserver
import main.DestinationChangedObserver
import main.IqOrVideoActionListener
import app.main.observers.MainViewModel
import app.main.observers.MainViewState
import main.ProgressEventHandler
import app.main.observers.PushTokenObserver
import app.main.observers.RatingDialogObserver
import app.main.observers.ReloadOnFlagObserver
import app.main.observers.ResetMainActivityAction
import app.main.observers.ResetNavigationObserver
import app.main.observers.RunPendingActions
import app.main.observers.SearchHandler
import app.main.observers.SearchQueryObserver
import app.main.observers.SelectedItemObserver
import app.main.observers.Tab1BadgeObserver
import app.main.observers.Tab2BadgeObserver
import app.main.observers.UserSessionObserver
import com.prinelix.android.ui.controllers.intercom.IIntercomController
import app.pagecache.PageCache
import payment.PaymentResultViewModel
import repository.CurrentUserRepository
import app.settings.AppSettingsModule
import app.startup.ContextInitializer
import tabs.TabSelectedListener
import app.courseterm.TermViewModel
import app.timer.TimerViewModel
import app.tokenrefresh.TokenRefreshViewModel
import tokens.RefreshUserConsumer
import tracking.SaveSessionTask
import app.ui.hide
import app.ui.setClickListener
import app.ui.show
import app.ui2.UiUtils
import app.ui.events.VideoPlayerPresenter
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.NonSwipeableViewPager
import com.prinelix.android.screens.common.widjets.UULABottomNavigationView
import com.prinelix.android.screens.common.widjets.UULATextView
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView
import com.prinelix.android.screens.dialogs.comments.presentation.CommentsView
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * The base class's viewModel is treated as a MainViewModel whose state is cast to MainViewState in
 * onCreate and logout2, so that cast throws ClassCastException if the state is any other type.
 */
class MainActivity : BaseActivity<MainViewModel>() {
    /**
     * Used as the prefix of the logout analytics event, giving the name "MainActivity_logout".
     */
    override var tag: String = "MainActivity"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Only logout2 uses this, to clear both stored tokens by saving nulls.
     */
    @Inject
    lateinit var accountInteractor: app.auth2.TokenRefreshViewModel

    @Inject
    lateinit var currentUserRepository: CurrentUserRepository

    /**
     * Its navController is assigned in onCreate; goHome and logout2 navigate through this helper.
     */
    @Inject
    lateinit var navigationController: NavigationHelper

    @Inject
    lateinit var intercomController: IIntercomController

    @Inject
    lateinit var fragmentHelper: ResourceHelper

    @Inject
    lateinit var localeUtil: LocaleUtil

    /**
     * These viewModels() delegates are lazy and activity-scoped, so each one is created on first
     * access. ViewModelProvider(this).get for the same class later returns that same instance.
     */
    val sessionViewModel: LessonContentPresenter by viewModels()
    val contentViewModel: LessonViewModel by viewModels()
    private val hubViewModel: InboxViewModel by viewModels()
    private val feedViewModel: TimerViewModel by viewModels()
    private val lessonsViewModel: LessonsViewModel by viewModels()
    val progressViewModel: PageCache by viewModels()
    val lessonViewModel: TermViewModel by viewModels()
    val courseViewModel: CourseViewModel by viewModels()
    val notificationViewModel: SubscriptionBillingViewModel by viewModels()
    val commentsViewModel: CommentsViewModel by viewModels()
    private val detailsViewModel: ContentViewModel by viewModels()
    val settingsViewModel: AppSettingsModule by viewModels()
    val lessonContentViewModel: LocaleViewModel by viewModels()
    val currentUserViewModel: AccountViewModel by viewModels()
    val inboxViewModel: TokenRefreshViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()
    val navViewModel: VideoPlayerPresenter by viewModels()
    val paymentViewModel: PaymentResultViewModel by viewModels()

    /**
     * Runs in the constructor, before the framework calls attachBaseContext, which reads
     * localeUtil. If getActivityComponent() returns null, the lateinit fields stay unset and the
     * first read throws.
     */
    init {
        getActivityComponent()?.inject(this)
    }

    /**
     * The locale is applied to newBase before super, so the context that gets attached has already
     * been through createLocalizedContext. A null base goes to super unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        var base: Context? = newBase
        if (newBase != null) {
            base = newBase.createLocalizedContext(localeUtil.locale)
        }
        super.attachBaseContext(base)
    }

    /**
     * Looks up the loader view on every access instead of caching it.
     */
    override val progressBarView: View
        get() = findViewById<FrameLayout>(R.id.loader)

    override fun getLayoutId() = R.layout.activity_main

    override fun showNetworkError() {
        // When navigator is null, no dialog is shown.
        viewModel.navigator?.navigate(R.id.networkConnectionProblemDialog)
    }

    override fun showServerError() {
        viewModel.navigator?.navigate(R.id.serverNotRespondingDialog)
    }

    override fun onStart() {
        super.onStart()
        // The currentUser value is read before the refresh starts, so RefreshUserConsumer gets the
        // user as it was at this moment, possibly null. Failures go to RxFunctions.ERROR_CONSUMER
        // instead of the success consumer.
        val tokenRefreshViewModel = inboxViewModel
        val currentUser = currentUserViewModel.state.user.value
        tokenRefreshViewModel.refreshToken()
            .subscribe(RefreshUserConsumer(tokenRefreshViewModel, currentUser), RxFunctions.ERROR_CONSUMER)
        notificationViewModel.queryPendingPurchases()
        // onResume calls resumeContent too, so a normal start runs it twice; onPause and onStop
        // mirror this with pauseContent.
        findViewById<LessonContentView>(R.id.lessonContentView)?.resumeContent()
    }

    override fun onStop() {
        // The visibility flag is cleared first. Then, if a session tracker exists, a save task is
        // launched for its recorder and the timer's stop time is stamped in epoch milliseconds.
        val state = inboxViewModel.state
        state.isVisible = false
        val tracker = state.sessionTracker
        if (tracker != null) {
            val recorder = tracker.recorder
            recorder.launcher.launch(SaveSessionTask(recorder, null))
            val timer = tracker.timer
            timer.stoppedAt = System.currentTimeMillis()
        }
        // Content is paused before super.onStop, mirroring onStart, where it resumes after
        // super.onStart.
        findViewById<LessonContentView>(R.id.lessonContentView)?.pauseContent()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        findViewById<LessonContentView>(R.id.lessonContentView)?.resumeContent()
    }

    override fun onPause() {
        findViewById<LessonContentView>(R.id.lessonContentView)?.pauseContent()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appContext = applicationContext
        appContext.createLocalizedContext(localeUtil.locale)
        createLocalizedContext(localeUtil.locale)
        super.onCreate(savedInstanceState)

        // Views are looked up only after super.onCreate, so the layout must be in place by then;
        // updateStatusBarMargin may receive null if the view is absent.
        updateStatusBarMargin(findViewById<LessonContentView>(R.id.lessonContentView))
        // Tablets follow the sensor and user setting, while phones are locked to portrait.
        requestedOrientation =
            if (UULAApp.isTablet()) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Assigned before any observer is registered, so handlers that navigate find a controller
        // in place.
        navigationController.navController = getNavController()

        attachViewModel(mainViewModel)
        bindViewModel(lessonContentViewModel)
        bindViewModel(lessonsViewModel)
        bindViewModel(lessonViewModel)
        bindViewModel(settingsViewModel)

        // Each observeInActivity call pairs one state stream with a handler constructed around
        // this activity; for example, a recreate event from the locale state runs
        // ResetMainActivityAction.
        val localeState = lessonContentViewModel.state
        observeInActivity(this, localeState.recreate, ResetMainActivityAction(this))
        observeInActivity(this, localeState.error, SearchHandler(this))

        val userState = currentUserViewModel.state
        observeInActivity(this, userState.session, UserSessionObserver(this))
        observeInActivity(this, userState.loading, CurrentUserLoadingObserver(this))

        val lessonsState = lessonsViewModel.state
        observeInActivity(this, lessonsState.pendingRating, RatingDialogObserver(this))
        observeInActivity(this, lessonsState.searchRequest, SearchQueryObserver(this))
        observeInActivity(this, hubViewModel.state.newMessages, Tab2BadgeObserver(this))
        observeInActivity(this, feedViewModel.state.isRunning, Tab1BadgeObserver(this))

        val sessionState = sessionViewModel.state
        observeInActivity(this, sessionState.selectedItem, SelectedItemObserver(sessionState, this))
        val courseState = courseViewModel.state
        observeInActivity(this, courseState.pushToken, PushTokenObserver(this, courseState))
        observeInActivity(this, lessonViewModel.state.resetNavigation, ResetNavigationObserver(this))
        val detailsState = detailsViewModel.state
        observeInActivity(this, detailsState.minimized, CourseDetailsObserver(this, detailsState))

        // readyEvents fires once the screen is ready and a user is present (and again from
        // onNewIntent), which is when the intent's deep link is handled. errorEvents fires when a
        // connection or server error dialog is dismissed, which retries the queued requests.
        val mainState = viewModel.state as MainViewState
        observeInActivity(this, mainState.readyEvents, DeepLinkHandler(this))
        observeInActivity(this, mainState.errorEvents, RunPendingActions(this))

        val inboxState = inboxViewModel.state
        observeInActivity(this, inboxState.continueLearning, ContinueLearningListener(this))
        observeInActivity(this, inboxState.actions, IqOrVideoActionListener(this))

        // Channel events are delivered to the handler while the activity's scope is alive
        val progressFlow = inboxState.events.channel.receiveAsFlow()
        // The handler is invoked as a function, once for each event received from the channel.
        val progressHandler = ProgressEventHandler(this)
        lifecycleScope.launch {
            progressFlow.collect { progressHandler(it) }
        }

        // EventsHolder must be initialised before this activity is created; otherwise onCreate
        // stops here with NotInitializedException.
        val events = EventsHolder.instance ?: throw NotInitializedException()
        observeInActivity(this, events.getReloadFlag(), ReloadOnFlagObserver(this))

        // The view models given to commentsView come from ViewModelProvider(this), so they are the
        // same instances as this activity's delegated properties, and the sheet shares their
        // state.
        val commentsView = findViewById<CommentsView>(R.id.commentsView)
        val fragmentManager = supportFragmentManager
        commentsView.lifecycleOwner = this
        ViewModelProvider(this).get(LessonContentPresenter::class.java)
        ViewModelProvider(this).get(LessonViewModel::class.java)
        commentsView.currentUserViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        commentsView.contentViewModel = ViewModelProvider(this).get(ContentViewModel::class.java)
        commentsView.commentsViewModel = ViewModelProvider(this).get(CommentsViewModel::class.java)
        commentsView.commentsPagerAdapter = CommentsPagerAdapter(fragmentManager)

        // This reads commentsView.commentsViewModel, so the assignments above must come first.
        val commentsState = commentsView.commentsViewModel.state
        observeInView(commentsView, this, commentsState.comments, CommentUpdateObserver(commentsView, commentsState))
        observeInView(commentsView, this, commentsState.commentsCount, CommentsCountUpdater(commentsView))
        observeInView(commentsView, this, commentsState.header, CommentsHeaderUpdater(commentsView, commentsState))
        observeInView(commentsView, this, commentsState.sheetState, CommentsSheetStateObserver(commentsView))
        observeInView(
            commentsView,
            this,
            commentsView.currentUserViewModel.state.user,
            CommentsUserObserver(commentsView)
        )

        // The adapter is attached only after commentsPagerAdapter has been created on the
        // activity's fragment manager.
        val pager: ViewPager = commentsView.findViewById<NonSwipeableViewPager>(R.id.commentsViewPager)
        pager.adapter = commentsView.commentsPagerAdapter
        // The container and the header share one touch listener owned by the comments view.
        commentsView.findViewById<ConstraintLayout>(R.id.commentsContainer)
            .setOnTouchListener(commentsView.touchListener)
        commentsView.findViewById<ConstraintLayout>(R.id.clHeader)
            .setOnTouchListener(commentsView.touchListener)
        commentsView.findViewById<ImageView>(R.id.ivBack)
            .setClickListener(CommentsDismissAction(commentsView))
        commentsView.findViewById<UULATextView>(R.id.tvHeaderText)
            .setClickListener(CommentsToggleExpandedAction(commentsView))
        commentsView.findViewById<UULATextView>(R.id.tvGoToLesson)
            .setClickListener(CommentsGoToLessonAction(commentsView))
        commentsView.findViewById<View>(R.id.vOverlay)
            .setClickListener(CommentsCollapseAction(commentsView))

        findViewById<LessonContentView>(R.id.lessonContentView)?.setup(this)

        // Order matters here: the tab listener is set after setupWithNavController, which also
        // installs a selection listener on this view. Passing null to the insets listener removes
        // any custom one, so the view falls back to default inset handling.
        val bottomNavigation = findViewById<UULABottomNavigationView>(R.id.bottomNavigation)
        bottomNavigation.setupWithNavController(getNavController())
        bottomNavigation.setOnApplyWindowInsetsListener(null)
        bottomNavigation.setOnNavigationItemSelectedListener(TabSelectedListener(this))
        getNavController().addOnDestinationChangedListener(DestinationChangedObserver(this))
    }

    /**
     * The !! throws if the layout has no nav_host_fragment. Glide's headless
     * SupportRequestManagerFragment children are excluded, so the list can be empty while they
     * are attached.
     */
    fun getNavFragments(): List<Fragment> {
        // Headless helper fragments are not part of the navigation stack
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterNot { it is SupportRequestManagerFragment }
    }

    /**
     * The controller is looked up each time; Navigation.findNavController throws
     * IllegalStateException if no controller is attached to nav_host_fragment.
     */
    fun getNavController(): NavController {
        return Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    /**
     * The last child fragment is treated as the current one; the result is null when
     * getNavFragments is empty.
     */
    fun getCurrentFragment(): Fragment? = getNavFragments().lastOrNull()

    /**
     * Marks the main state not ready, then clears the tokens, the current user, the course and the
     * lesson selection. After that it logs out of Intercom, removes the stored "CurrentUser" entry
     * and navigates to the start graph.
     */
    fun logout2() {
        UiUtils.logAnalyticsEvent(this, "${tag}_logout")
        val state = viewModel.state as MainViewState
        state.isReady = false

        accountInteractor.saveTokens(null, null)
        currentUserViewModel.state.updateUser(null)
        courseViewModel.state.course = null
        lessonViewModel.clearSelection()

        Intercom.client().logout()
        currentUserRepository.remove("CurrentUser")

        navigationController.navigate(R.id.start_app_nav_graph)

        // If UULAApp.application is null, notifications are not cancelled.
        val application = UULAApp.application
        if (application != null) {
            val context = WeakReference(application.applicationContext).get()
            if (context != null) {
                val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                manager.cancelAll()
            }
            UULAApp.application?.applicationContext?.let { ContextInitializer(it) }
        }
    }

    fun goHome() {
        // The selection is cleared before navigating, so the home screen opens with no lesson
        // selected.
        lessonViewModel.clearSelection()
        navigationController.run {
            navigateWithFallback(Destination.HOME.destId)
        }
    }

    /**
     * Maps the destination to a tab index and shows the bar. For example, coursesFragment checks
     * item 1, and any other id, or a null destination, hides the bar.
     */
    fun updateBottomNavigation(destination: NavDestination?) {
        val bottomNavigation = findViewById<UULABottomNavigationView>(R.id.bottomNavigation)
        when (destination?.id) {
            Destination.HOME.destId -> {
                bottomNavigation.menu.getItem(0).isChecked = true
                bottomNavigation.show()
            }
            R.id.coursesFragment -> {
                bottomNavigation.menu.getItem(1).isChecked = true
                bottomNavigation.show()
            }
            Destination.INBOX.destId -> {
                bottomNavigation.menu.getItem(2).isChecked = true
                bottomNavigation.show()
            }
            else -> {
                bottomNavigation.hide()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent() still returns the launch intent, so the new intent's data, action and "link"
        // extra are copied onto it before readiness is re-signalled. A new intent without "link"
        // writes null over any earlier value, so a later getStringExtra("link") returns null.
        getIntent().data = intent?.data
        getIntent().action = intent?.action
        getIntent().putExtra("link", intent?.getStringExtra("link"))
        viewModel.notifyIfReady()
    }

    /**
     * Hides the keyboard first. With no navigation fragments, it pops the activity's own back
     * stack.
     */
    override fun onBackPressed() {
        UiUtils.hideSoftInputInActivity(this)
        val fragments = getNavFragments()

        if (fragments.isEmpty()) {
            supportFragmentManager.popBackStack()
        } else {
            val playerState = sessionViewModel.state.playerMode
            // In full-screen player mode, Back is consumed without calling super. It leaves full
            // screen only if the lesson content view's own screen mode is also full screen.
            if (playerState?.isFullScreenState() == true) {
                val lessonContentView = findViewById<LessonContentView>(R.id.lessonContentView)
                val isFullscreen =
                    lessonContentView.viewModel?.state?.screenMode?.value?.isFullScreenState()
                if (isFullscreen == true) lessonContentView.viewModel?.toggleFullScreen()
            } else {
                // This checks the first fragment in the list, while getCurrentFragment uses the
                // last. An AccountVerificationHost with canGoBack false handles Back itself
                // through goBack.
                val fragment = fragments[0]
                if (fragment is AccountVerificationHost
                    && !fragment.canGoBack
                ) {
                    fragment.goBack()
                    return
                }
                super.onBackPressed()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The app locale is put on newConfig before super, so the configuration passed on carries
        // the app's locale instead of the system one.
        newConfig.setLocale(localeUtil.locale)
        super.onConfigurationChanged(newConfig)
        findViewById<LessonContentView>(R.id.lessonContentView)?.onConfigChanged()
    }
}
