/*
 * Hosts the meeting UI in a single activity that shows one of three exclusive states: a connecting
 * panel, the main meeting layout, or a blank error background. The meeting state read in onStart
 * picks which one. On creation it builds the phone, tablet and alert pages into allPages, then
 * pushes the initial fold mode and window size class to them and keeps both updated from the
 * window layout flow and from configuration changes. Activity results and permission results are
 * passed on to every page. Leaving always goes through finish, which clears the page UI, and is
 * followed by either the leaving screen or the picture-in-picture controller.
 */
package us.zoom.component.businessline.meeting

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingState
import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingAlertPage
import us.zoom.component.businessline.meeting.layout.phone.page.ZmPhoneLayout
import us.zoom.component.businessline.meeting.layout.tablet.page.ZmTabletLayout
import us.zoom.component.clientbase.uicore.ScreenFoldMode
import us.zoom.component.clientbase.uicore.activity.ZMBLLeavingActivity
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.prism.compose.theme.ZMPrismFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.Logger2
import us.zoom.proguard.ZmActivityStarter
import us.zoom.proguard.ZmAppInfoUtils
import us.zoom.proguard.ZmClosePageParam
import us.zoom.proguard.ZmConfigChangeNotifier
import us.zoom.proguard.ZmIntentUtils
import us.zoom.proguard.ZmMeetingAppHost
import us.zoom.proguard.ZmMeetingExitHelper
import us.zoom.proguard.ZmMeetingServices
import us.zoom.proguard.ZmMeetingUiEvent
import us.zoom.proguard.ZmOverlayPermissionHelper
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmPipModule
import us.zoom.proguard.ZmRequestCodeGenerator
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uinova.compose.FullScreenWaitingPanel
import us.zoom.videomeetings.R

class ZmMainMeetingActivity : ZMActivity(), ZmPageHost {
    /**
     * Filled once by createPages; every fan-out loop iterates this list, so it must be populated
     * before the fold and size listeners push their initial values.
     */
    private val allPages = mutableListOf<ZmAbsComposePage>()

    /**
     * Null until listenToFoldableEvents seeds Flat; later set back to null when the window has no
     * folding feature or its state matches no known mode.
     */
    private val screenFoldMode = mutableStateOf<ScreenFoldMode?>(null)

    private val windowSize = mutableStateOf<WindowSizeClass?>(null)

    /**
     * showMainContent, showStarting and showError are read by setContent; each show method sets
     * exactly one of them true and the other two false.
     */
    private val showMainContent = mutableStateOf(false)

    private val showStarting = mutableStateOf(false)

    private val showError = mutableStateOf(false)

    private var alertPage: ZmMeetingAlertPage? = null

    private var phoneLayout: ZmPhoneLayout? = null
    private var tabletLayout: ZmTabletLayout? = null

    /**
     * Set only by closeAndTermMeeting; onDestroy terminates the meeting when it is true and then
     * clears it.
     */
    private var needTermOnDestroy = false

    @Composable
    private fun MainContent() {
        // remember reads the UI mode once, so a mode change while MainContent stays composed does
        // not switch layouts until it leaves and re-enters composition.
        val curLayoutId = remember { ZmMeetingServices.getUIMode() }

        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {
                        detectTapGestures {
                            // Tap coordinates are in pixels relative to the full-size box and are
                            // dispatched as a meeting UI event.
                            onClickGlobalArea(it.x, it.y)
                        }
                    },
        ) {
            // Any mode other than PHONE or TABLET renders an empty box.
            when (curLayoutId) {
                ZmMeetingUIMode.PHONE -> phoneLayout?.Content()
                ZmMeetingUIMode.TABLET -> tabletLayout?.Content()
                else -> Unit
            }
        }
    }

    private fun addGestureDetector() {
        Logger2.info(TAG, "addGestureDetector called")
    }

    /**
     * check if we need to show floating video
     */
    private fun checkShowPip() {
        Logger2.info(TAG, "checkShowPip() called")
        // Tablet mode never shows the controller. With overlay permission, the controller is shown
        // unless it already is; without it, permission is requested only when the helper allows,
        // and onActivityResult calls this method again once permission is granted.
        val curLayoutId = ZmMeetingServices.getUIMode()
        if (curLayoutId == ZmMeetingUIMode.TABLET) {
            return
        }

        if (ZmOverlayPermissionHelper.canDrawOverlays(this)) {
            if (!ZmPipModule.getPipController().isShowing()) {
                ZmPipModule.getPipController().show()
            }
        } else {
            if (ZmOverlayPermissionHelper.shouldRequestPermission(this)) {
                requestDrawOverlaysPermission()
            }
        }
    }

    private fun clearMainUI() {
        Logger2.info(TAG, "clearMainUI called")
        phoneLayout?.clearAll()
        tabletLayout?.clearAll()
        alertPage?.clearAll()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    private fun computeWindowSizeClasses(): WindowSizeClass {
        // Converts window bounds from pixels to dp. For example, 1080x2400 px at density 2.625
        // gives about 411x914 dp, which classifies as Compact width (below 600) and Expanded
        // height (900 or more).
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
        val density = resources.displayMetrics.density
        val widthDp = metrics.bounds.width() / density
        val heightDp = metrics.bounds.height() / density
        val size = DpSize(widthDp.dp, heightDp.dp)
        return WindowSizeClass.calculateFromSize(size)
    }

    private fun createPages() {
        Logger2.info(TAG, "createPages called")

        // Each page gets its own data from the page data provider, with this activity as its host,
        // and is appended to allPages in phone, tablet, alert order.
        val phoneLayout = ZmPhoneLayout(
            ZmMeetingServices.getUiModule().getPageDataProvider().getPhoneLayoutData(), this, null
        ).also {
            allPages.add(it)
        }
        this.phoneLayout = phoneLayout

        val tabletLayout = ZmTabletLayout(
            ZmMeetingServices.getUiModule().getPageDataProvider().getTabletLayoutData(), this, null
        ).also {
            allPages.add(it)
        }
        this.tabletLayout = tabletLayout

        val alertPage = ZmMeetingAlertPage(
            ZmMeetingServices.getUiModule().getPageDataProvider().getAlertPageData(), this, null
        ).also {
            allPages.add(it)
        }
        this.alertPage = alertPage
    }

    private fun listenToFoldableEvents() {
        Logger2.info(TAG, "listenToFoldableEvents called")
        // Flat is seeded synchronously so pages have a fold mode before the flow's first emission;
        // repeatOnLifecycle cancels collection below STARTED and restarts it on each start.
        screenFoldMode.value = ScreenFoldMode.Flat
        allPages.forEach {
            it.onScreenFoldModeChanged(ScreenFoldMode.Flat)
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                WindowInfoTracker.getOrCreate(this@ZmMainMeetingActivity)
                    .windowLayoutInfo(this@ZmMainMeetingActivity)
                    .map { it.displayFeatures }
                    .map {
                        // Only the first folding feature is considered; any further features are
                        // ignored.
                        it.filterIsInstance<FoldingFeature>().firstOrNull()
                    }.map {
                        if (it == null) {
                            return@map null
                        }
                        // HALF_OPENED with a horizontal hinge maps to Tabletop, HALF_OPENED with a
                        // vertical hinge maps to Book, FLAT maps to Flat, and any other
                        // combination maps to null.
                        if (it.state == FoldingFeature.State.HALF_OPENED &&
                            it.orientation == FoldingFeature.Orientation.HORIZONTAL
                        ) {
                            return@map ScreenFoldMode.Tabletop
                        }
                        if (it.state == FoldingFeature.State.HALF_OPENED &&
                            it.orientation == FoldingFeature.Orientation.VERTICAL
                        ) {
                            return@map ScreenFoldMode.Book
                        }
                        if (it.state == FoldingFeature.State.FLAT) {
                            return@map ScreenFoldMode.Flat
                        }
                        return@map null
                    }.distinctUntilChanged()
                    .collect {
                        screenFoldMode.value = it
                        allPages.forEach { page -> page.onScreenFoldModeChanged(it) }
                    }
            }
        }
    }

    private fun listenToScreenSizeEvents() {
        Logger2.info(TAG, "listenToScreenSizeEvents called")
        // The initial class is computed and pushed synchronously, before any configuration change
        // can arrive.
        val sizeClass = computeWindowSizeClasses()
        windowSize.value = sizeClass
        allPages.forEach {
            it.onWindowSizeChanged(sizeClass)
        }

        // a helper view attached to the decor view gets notified of every configuration change
        (window?.decorView as? ViewGroup)?.addView(object : View(this) {
            // Pages are notified only when the class actually changes; for example, rotating
            // 411x914 dp to 914x411 dp turns width Expanded and height Compact, so pages are
            // notified.
            override fun onConfigurationChanged(newConfig: Configuration?) {
                super.onConfigurationChanged(newConfig)
                val newClass = computeWindowSizeClasses()
                if (windowSize.value != newClass) {
                    windowSize.value = newClass
                    allPages.forEach {
                        it.onWindowSizeChanged(newClass)
                    }
                }
            }
        })
    }

    private fun onClickGlobalArea(x: Float, y: Float) {
        Logger2.debug(TAG, "onClickBlankArea called, x=$x, y=$y")
        ZmMeetingServices.getUiEventDispatcher()
            .dispatch(ZmMeetingServices.getMeetingContext(), ZmMeetingUiEvent.ClickGlobalArea(x, y))
    }

    private fun requestDrawOverlaysPermission() {
        Logger2.debug(TAG, "requestDrawOverlaysPermission() called")
        // Targets the system overlay-permission screen for this app's package; the screen is
        // launched only if some activity resolves the intent, and any exception from starting it
        // is caught, so this method does not throw.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${ZmAppInfoUtils.getPackageName(this)}")
        )

        if (ZmIntentUtils.canResolve(this, intent)) {
            try {
                ZmActivityStarter.startActivityForResult(this, intent, REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION)
            } catch (exception: Exception) {
            }
        }
    }

    private fun showError() {
        Logger2.info(TAG, "showError called")
        // The decor background is black only while the main content is shown and transparent in
        // the starting and error states.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        showMainContent.value = false
        showStarting.value = false
        showError.value = true
    }

    private fun showLeavingBar() {
        Logger2.info(TAG, "showLeavingBar called")
        ZMBLLeavingActivity.show(this, "action_show_leaving")
    }

    private fun showMainContent() {
        Logger2.info(TAG, "showMainContent called")
        window?.decorView?.setBackgroundColor(Color.BLACK)
        showStarting.value = false
        showError.value = false
        showMainContent.value = true
    }

    private fun showStarting() {
        Logger2.info(TAG, "showStarting called")
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        showMainContent.value = false
        showError.value = false
        showStarting.value = true
    }

    /**
     * States ordered before Ready show the connecting panel, Ready shows the main content and
     * Failed shows the error background; any other state leaves the flags unchanged. This relies
     * on the enum placing pre-ready states before Ready.
     */
    fun checkProperContent() {
        Logger2.info(TAG, "checkShowContent called")
        val meetingState = ZmMeetingServices.getMeetingStateHolder().getState()
        if (meetingState.ordinal < IZmMeetingState.Ready.ordinal) {
            showStarting()
        } else if (meetingState == IZmMeetingState.Ready) {
            showMainContent()
        } else if (meetingState == IZmMeetingState.Failed) {
            showError()
        }
    }

    fun closeAndTermMeeting() {
        Logger2.info(TAG, "closeMyselfAndTermMeeting called")
        // The flag must be set before finish so that onDestroy, which runs later, terminates the
        // meeting.
        needTermOnDestroy = true
        finish()
        showLeavingBar()
    }

    override fun finish() {
        // Makes finish run only once, so clearMainUI is not repeated when several paths call
        // finish.
        if (isFinishing || isDestroyed) {
            return
        }

        clearMainUI()

        super.finish()
        // Zero resources suppress the exit animation.
        overridePendingTransition(0, 0)
    }

    override fun getAttachedActivity(): FragmentActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every page sees every result first; the overlay request is handled afterwards, and only
        // when permission is now granted.
        allPages.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION && ZmOverlayPermissionHelper.canDrawOverlays(this)) {
            checkShowPip()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        Logger2.info(TAG, "onBackPressed called")

        // When Ready, the activity closes but the meeting continues under the floating controller;
        // in any other state the meeting is exited and the leaving screen is shown. super is never
        // called, so the default back handling does not run.
        if (ZmMeetingServices.getMeetingStateHolder().getState() == IZmMeetingState.Ready) {
            finish()
            checkShowPip()
        } else {
            ZmMeetingExitHelper.exitMeeting()
            finish()
            showLeavingBar()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ZmConfigChangeNotifier.notifyConfigurationChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger2.info(TAG, "onCreate called")
        super.onCreate(savedInstanceState)
        // A second instance only logs a warning and then replaces the stored reference.
        if (runningInst != null) {
            Logger2.warn(TAG, "warning, duplicate ZmMainMeetingActivity instance!")
        }
        runningInst = this
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        disableFinishActivityByGesture(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // Pages are created before the listeners start, because both listeners immediately push
        // values to allPages.
        createPages()
        listenToFoldableEvents()
        listenToScreenSizeEvents()

        // Main content uses the dark theme. The connecting panel, error background and alert page
        // follow the system theme and are emitted afterwards, so the alert page draws over the
        // main content.
        setContent {
            ZMPrismTheme(flavor = ZMPrismFlavor.Dark) {
                if (showMainContent.value) {
                    MainContent()
                }
            }
            ZMPrismTheme(flavor = ZMPrismFlavor.FollowSystem) {
                if (showStarting.value) {
                    FullScreenWaitingPanel(stringResource(R.string.zm_msg_connecting_786528))
                }

                if (showError.value) {
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(LocalZMPrismColors.current.background))
                }

                alertPage?.Content()
            }
        }
    }

    override fun onDestroy() {
        Logger2.info(TAG, "onDestroy called")
        super.onDestroy()
        // The meeting is terminated only on the closeAndTermMeeting path, after the superclass
        // destroy completes.
        if (needTermOnDestroy) {
            ZmMeetingServices.getMeetingController().termMeeting(true)
            needTermOnDestroy = false
        }

        if (runningInst === this) {
            runningInst = null
        }
    }

    override fun onPause() {
        Logger2.info(TAG, "onPause called")
        super.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        allPages.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        Logger2.info(TAG, "onResume called")
        super.onResume()
    }

    override fun onStart() {
        Logger2.info(TAG, "onStart called")
        super.onStart()

        // While the activity is visible the app is reported active and the floating controller is
        // hidden, then the content is re-chosen from the current meeting state on every start.
        ZmMeetingAppHost.getAppStateReceiver().notifyAppActive()
        ZmPipModule.getPipController().hide()
        checkProperContent()
    }

    override fun onStop() {
        Logger2.info(TAG, "onStop called")
        super.onStop()

        // Marks the app inactive on every stop, matching the notifyAppActive call in onStart.
        ZmMeetingAppHost.getAppStateReceiver().notifyAppInactive()
    }

    override fun requestClosePage(param: Any?) {
        // Parameters of any other type are ignored. Leaving the meeting takes priority over the
        // picture-in-picture check, and when neither applies the page stays open.
        val event = param as? ZmClosePageParam ?: return
        if (event.shouldLeaveMeeting()) {
            finish()
            showLeavingBar()
        } else if (event.shouldCheckPip()) {
            finish()
            checkShowPip()
        }
    }

    /**
     * Keeps a static reference to the live activity, set in onCreate and cleared in onDestroy.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        private const val TAG = "ZmMainMeetingActivity"

        private var runningInst: ZmMainMeetingActivity? = null

        /**
         * Generated once when the class loads, then reused both to request the overlay permission
         * and to match its result.
         */
        private val REQUEST_DISPLAY_OVER_OTHER_APPS_PERMISSION: Int = ZmRequestCodeGenerator.generate()

        fun getRunningInst(): ZmMainMeetingActivity? {
            return runningInst
        }

        fun setRunningInst(inst: ZmMainMeetingActivity?) {
            ZmMainMeetingActivity.runningInst = inst
        }
    }
}
