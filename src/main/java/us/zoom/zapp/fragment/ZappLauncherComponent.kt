/*
 * Drives a launcher screen that hosts web pages inside a fragment. It reads start-page info from
 * the host fragment and listens to the app-context, callback, external and title-bar view models,
 * turning their events into web view manager calls through runWithWebLogic. The main path is an
 * open-launcher event carrying a ZappContext: it updates shared view-model state, loads the
 * launcher (preloaded, silent or normal), records the launch and then opens any pending detail
 * page once. Fields such as detailUrl, invitedAppId, startAppId and openSilently carry one-shot
 * intent between these callbacks, and pendingRunnable is posted when a silent open starts and
 * removed once a page is shown.
 */
package us.zoom.zapp.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.proguard.WebViewHolder
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.libtools.core.UiThreadHelper
import us.zoom.proguard.AppContextViewModel
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger2
import us.zoom.proguard.WebViewSession
import us.zoom.proguard.ZappFragmentHost
import us.zoom.proguard.ZappNavigator
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.helper.ZappDialogHelper
import us.zoom.zapp.helper.ZappHelper
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zapp.viewmodel.ZappExtViewModel
import us.zoom.zapp.viewmodel.ZappExternalViewModel
import java.util.HashMap

/**
 * Registers itself as an AppContextViewModel.Listener for the lifetime of the view: it is added in
 * onCreateView and removed in onDestroyView.
 */
class ZappLauncherComponent(fragment: ZappLauncherFragment) : ZappBaseComponent<ZappLauncherFragment>(fragment), AppContextViewModel.Listener {
    private val launcherFragment: ZappFragmentHost = fragment
    /**
     * Detail page to open once after the launcher loads. It is re-read from start-page info on
     * each view creation and set to null once consumed or after a failed authorization.
     */
    private var detailUrl: String? = null
    private var httpHeaders: HashMap<String, String>? = null
    /**
     * Resolved on first access without synchronization, so it must be read from one thread;
     * openSilentlyPage reads it through startPageTypeValue.
     */
    private val startPageType by lazy(LazyThreadSafetyMode.NONE) { launcherFragment.getStartPageInfo()?.startPageType }
    /**
     * When set, opening the launcher only preloads it and shows this invited app page instead of
     * the home page.
     */
    private var invitedAppId: String? = fragment.getStartPageInfo()?.invitedAppId
    private var startAppId: String? = fragment.getStartPageInfo()?.startAppId
    /**
     * Set by openLauncherPageSilent and reset after a silent load, so only one load carries the
     * silent query parameter.
     */
    private var openSilently = false
    /**
     * Mirrors the latest value emitted by the callback view model's launchingFlow.
     */
    private var launchPending = false

    companion object {
        private const val trueValue = "true"
        private const val errorValue = "error"
        private const val needRestartValue = "need_restart"
        private const val silentParam = "isSilent"
        private const val logTag = "ZappLauncherComponent"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appContextViewModel?.removeListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Start-page values are re-read here so that a recreated view uses the host's current
        // detail URL and headers before the listener is added and events arrive.
        detailUrl = launcherFragment.getStartPageInfo()?.detailUrl
        httpHeaders = launcherFragment.getStartPageInfo()?.httpHeaders
        appContextViewModel?.addListener(this)

        return view
    }

    /**
     * For safe web views, a URL that handleWebUrl accepts is left to the web view to load (returns
     * false). Any other URL is blocked (returns true) and the launcher is reopened silently
     * instead. Other web views fall back to the base behavior.
     */
    override fun shouldOverrideUrlLoading(v: WebView, url: String): Boolean {
        Logger2.info(logTag, "shouldOverrideUrlLoading: $url")
        if (v is ZmSafeWebView) {
            return if (handleWebUrl(v, url)) {
                false
            } else {
                openLauncherPageSilent()
                true
            }
        }
        return super.shouldOverrideUrlLoading(v, url)
    }

    override fun onRefreshApp(appId: String) {
        runWithWebLogic { logic, manager ->
            manager.refreshApp(logic, appId)
        }
    }

    private fun showHomePageByZappContext(zappContext: ZappProtos.ZappContext) {
        Logger2.info(logTag, "showHomePageByZappContext id:${zappContext.appId}.")
        if (!zappContext.isDisabled && zappContext.homeUrl.isNotEmpty()) {
            mAttachedFragment.activity?.let {
                ZappNavigator.openApp(it, zappContext.appId, zappContext.homeUrl)
            }
        }
    }

    private fun onOpenZappLauncherPage(zappContext: ZappProtos.ZappContext) {
        // Pending timed work is cancelled first, so the delayed pendingRunnable cannot run after
        // the launcher has actually been opened.
        handler.removeCallbacks(pendingRunnable)
        cancelHandlerTasks()
        Logger2.info(logTag, "onOpenZappLauncherPage, Id: ${zappContext.appId}. detailUrl=$detailUrl")
        // Shared state is updated before anything loads, so later observers and web callbacks see
        // this context and its headers.
        requireAppContextViewModel().updateZappContext(zappContext)
        requireAppContextViewModel().updateHttpsHeaders(zappContext.httpsHeadersMap)
        ZappExternalViewModel.getInstance(zappAppInst).updateLauncherContext(zappContext)
        // Filled in by the web logic callbacks below
        var launcherSession: WebViewSession? = null
        // With no home URL, an error page is shown and the method returns, so the launch is not
        // tracked and no detail page is opened.
        if (zappContext.homeUrl.isEmpty()) {
            Logger2.info(logTag, "onOpenZappLauncherPage launcher home url is empty.")
            runWithWebLogic { logic, manager ->
                manager.showErrorPage(logic, zappContext)
            }
            return
        }
        // The invitation is checked before the silent flag, so when both are set the launcher is
        // preloaded, the invited page opens, and openSilently stays true for a later open.
        if (!invitedAppId.isNullOrEmpty()) {
            Logger2.info(logTag, "Invitation page($invitedAppId) is openning...")
            runWithWebLogic { logic, manager ->
                launcherSession = manager.preloadLauncher(logic, zappContext)
            }
            invitedAppId?.let {
                uiViewModel?.openInvitedAppPage(it)
            }
            invitedAppId = null
        } else if (openSilently) {
            Logger2.info(logTag, "open launcher page silently")
            // Appends isSilent=true as an extra query parameter while keeping any parameters the
            // home URL already has.
            Uri.parse(zappContext.homeUrl).buildUpon().appendQueryParameter(silentParam, trueValue).build().let { uri ->
                runWithWebLogic { logic, manager ->
                    launcherSession = manager.loadLauncher(logic, zappContext, uri.toString())
                }
            }
            openSilently = false
        } else {
            Logger2.info(logTag, "Launcher page is openning...")
            runWithWebLogic { logic, manager ->
                launcherSession = manager.loadLauncher(logic, zappContext, zappContext.homeUrl)
            }
        }
        // The session id is null when the web logic block did not assign launcherSession before
        // this call.
        requireAppContextViewModel().launchTracker.trackLaunch(
            zappContext.appId,
            zappContext.displayName,
            launcherSession?.sessionId,
            sessionType,
            zappContext.homeUrl,
            zappContext.launchMode,
            zappContext.approvalState
        )
        // The detail URL is consumed once. It is copied to a local and opened with the stored
        // headers, or with an empty map if there are none, then cleared so the next launcher open
        // does not reopen it.
        if (!TextUtils.isEmpty(detailUrl)) {
            val pendingDetailUrl = detailUrl
            if (pendingDetailUrl != null) {
                val headers = httpHeaders ?: HashMap()
                runWithWebLogic { logic, manager ->
                    manager.openDetailPage(logic, zappContext.appId, pendingDetailUrl, headers)
                }
                detailUrl = null
            }
        }
    }

    private fun showDetailPageByZappContext(zappContext: ZappProtos.ZappContext?) {
        val zappContextLocal = zappContext ?: return
        Logger2.info(logTag, "showDetailPageByZappContext + $zappContextLocal")
        val appId = zappContextLocal.appId
        val homeUrl = zappContextLocal.homeUrl
        // Headers are copied into a new HashMap because showDetailPage takes a HashMap, while the
        // proto exposes a read-only map.
        val httpsHeadersMap = HashMap<String, String>().apply {
            putAll(zappContextLocal.httpsHeadersMap)
        }

        showDetailPage(appId, homeUrl, httpsHeadersMap)
        // The external view model is notified only after the open request is issued; if there is
        // no external view model, the notification is skipped.
        val externalViewModel = externalViewModel ?: return
        externalViewModel.onDetailPageShown()
    }

    private fun handleTitleBarAction(action: ZappTitleBarAction) {
        Logger2.info(logTag, "Handle title bar action: $action.")
        // Close and Back both finish the launcher; any other action is only logged.
        if (action == ZappTitleBarAction.Close || action == ZappTitleBarAction.Back) {
            finishLauncher()
        }
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // After a renderer crash, the shared pool listener is cleared and unregistered before the
        // launcher is reopened. Any failure is reported on the UI thread, and the base result is
        // returned either way.
        runCatching {
            val poolListener = ZappExtViewModel.getInstance(zappAppInst).poolListener
            poolListener.clear()
            WebViewHolder.getInstance().unregisterPoolListener(poolListener)
            openLauncherPageNow()
        }.onFailure {
            UiThreadHelper.runOnUiThread {
                ErrorReporter.report(it)
            }
        }

        return super.onRenderProcessGone(view, detail)
    }

    private fun applyAuthInfo(zappAuthInfo: ZappProtos.ZappAuthInfo) {
        val launchMode = zappAuthInfo.launchMode
        val installUrl = zappAuthInfo.installUrl
        loadInstallUrl(launchMode, installUrl)
    }

    private fun loadInstallUrl(launchMode: Int, installUrl: String) {
        Logger2.info(logTag, "loadInstallUrl launchMode: $launchMode, installUrl: $installUrl.")
        // Nothing happens without a launcher context app id. The install URL loads only from the
        // dialog's callback, and the dialog falls back to an empty id when startAppId is null.
        val appId = externalViewModel?.launcherContext?.appId ?: return
        runWithWebLogic { logic, manager ->
            ZappDialogHelper.showInstallDialog(mAttachedFragment, startAppId ?: "") {
                manager.loadInstallUrl(logic, appId, launchMode, installUrl)
            }
        }
    }

    private fun onAuthResultReceived(zappAuthResult: ZappProtos.ZappAuthorizeResult) {
        Logger2.error(logTag, "onAuthResultReceived state = ${zappAuthResult.state}, authCode = ${maskAuthCode(zappAuthResult.authCode)}, url = ${zappAuthResult.targetUrl}, redirectUrl = ${zappAuthResult.redirectUri}")
        val webViewManager = webViewManager ?: return
        // The auth page is closed before either branch runs.
        webViewManager.closeAuthPage()

        // On failure, all pending start intent (invitation, start app and detail URL) is dropped
        // so the reopened launcher shows its plain home page. On success, the authorized app is
        // opened by its id.
        if (!zappAuthResult.result) {
            val reason = zappAuthResult.reason
            Logger2.error(logTag, "onAuthResultReceived result failed: state = ${zappAuthResult.state}, authCode = ${maskAuthCode(zappAuthResult.authCode)}, reason: $reason}")
            invitedAppId = null
            startAppId = null
            detailUrl = null
            openLauncherPageNow()
        } else {
            mAttachedFragment.activity?.let { ZappNavigator.openApp(it, zappAuthResult.appId) }
        }
    }

    // Keeps the authorization code itself out of the log
    private fun maskAuthCode(authCode: String?): String = if (authCode.isNullOrEmpty()) "" else "***"

    override fun onViewModelDetach(provider: ViewModelProvider?) {
        // Clears the SDK's default callback UI before detaching, undoing what onViewModelAttach
        // set.
        zappAppInst.sdkService().setDefaultCommonCallbackUI(null)
        super.onViewModelDetach(provider)
    }

    override fun onZappContextChanged(zappContext: ZappProtos.ZappContext?) {
        // Pending handler tasks are cancelled even when the context is null, disabled or carries a
        // nonzero error code; those cases then return without opening anything.
        cancelHandlerTasks()
        val zappContextLocal = zappContext ?: return

        if (zappContextLocal.isDisabled || zappContextLocal.errorCode != 0) {
            return
        }

        Logger2.info(logTag, "onZappContextChanged id: ${zappContextLocal.appId}.")
        if (!zappContextLocal.homeUrl.isNullOrBlank()) {
            mAttachedFragment.activity?.let {
                ZappNavigator.openApp(it, zappContextLocal.appId, zappContextLocal.homeUrl)
            }
        } else if (!zappContextLocal.homeUrl.isNullOrBlank() || zappContextLocal.installUrl.isNullOrBlank()) {
            Logger2.warn(logTag, "homeUrl and installUrl are both empty.")
        } else {
            loadInstallUrl(zappContextLocal.launchMode, zappContextLocal.installUrl)
        }
    }

    private fun showDetailPage(appId: String, homeUrl: String, httpHeaders: HashMap<String, String>) {
        Logger2.info(logTag, "showDetailPageByZappContext id:$appId.")
        // The page opens inside the launcher's container, keyed by the launcher app id. The appId
        // parameter is only logged. Without a launcher context, nothing opens.
        val containerAppId = externalViewModel?.launcherContext?.appId ?: return
        runWithWebLogic { logic, manager ->
            manager.openDetailPage(logic, containerAppId, homeUrl, httpHeaders)
        }
    }

    override fun onViewModelAttach(provider: ViewModelProvider) {
        super.onViewModelAttach(provider)
        // Registers the app-context view model as the SDK's default callback UI after the base
        // attach has run.
        zappAppInst.sdkService().setDefaultCommonCallbackUI(requireAppContextViewModel())
    }

    fun onMemoryLevel(level: Int) {
        // 15 and 80 are the critical trim memory levels
        if (level != 15 && level != 80) {
            webViewManager?.trimMemory(level)
        } else {
            val activity = mAttachedFragment.activity
            if (ZappAppInst.CONF_INST == zappAppInst && activity != null && !ZappHelper.isZappVisible(activity)) {
                ZappHelper.releaseZapp(activity)
            }
        }
    }

    override fun onDisplayedAppChanged(layout: ZappContainerLayout) {
        // The launching placeholder is hidden for any displayed app. The web view is attached to
        // the web logic only when the displayed layout belongs to the launcher, and a layout
        // without a safe web view is skipped.
        launchingView?.visibility = View.GONE
        val appId = layout.appId ?: ""
        Logger2.info(logTag, "onDisplayedAppChanged: isLauncher=${appId == externalViewModel?.launcherContext?.appId}")
        if (appId == externalViewModel?.launcherContext?.appId) {
            launchingView?.visibility = View.GONE

            webLogic?.attachWebView(layout.safeWebView ?: return, appId)
        }
    }

    private val startPageTypeValue: ZappStartPageType?
        get() = startPageType

    private fun initCallBackViewModelObserver() {
        val fragment = mAttachedFragment
        // Each flow is collected in its own coroutine tied to the view lifecycle. Collection
        // pauses below STARTED, restarts when the view returns to STARTED, and ends when the view
        // is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callBackViewModel.authorizeResultFlow.collect(::onAuthResultReceived)
            }
        }
        val fragment1 = mAttachedFragment
        fragment1.viewLifecycleOwner.lifecycleScope.launch {
            fragment1.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callBackViewModel.openDetailPageFlow.collect(::showDetailPageByZappContext)
            }
        }
        val fragment2 = mAttachedFragment
        fragment2.viewLifecycleOwner.lifecycleScope.launch {
            fragment2.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callBackViewModel.launchingFlow.collect { launchPending = it }
            }
        }
    }

    private fun initCommonViewModelObserver() {
        requireAppContextViewModel().apply {
            val owner = mAttachedFragment.viewLifecycleOwner

            // LiveData observers are bound to the view owner: open-launcher events drive
            // onOpenZappLauncherPage, and auth info drives applyAuthInfo.
            openLauncherPageEvent.observe(owner) { onOpenZappLauncherPage(it) }
            authInfoEvent.observe(owner) { applyAuthInfo(it) }
        }
    }

    private fun initExternalViewModelObserver() {
        val fragment = mAttachedFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ZappExternalViewModel.getInstance(zappAppInst).detailPageContextFlow.collect(::showDetailPageByZappContext)
            }
        }
    }

    private fun initObservers() {
        // Every observer needs viewLifecycleOwner, so this runs from onViewCreated, once the view
        // exists.
        initCommonViewModelObserver()
        initCallBackViewModelObserver()
        initExternalViewModelObserver()
        initTitleBarViewModelObserver()
    }

    private fun initTitleBarViewModelObserver() {
        val fragment = mAttachedFragment
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleBarViewModel.actionFlow.collect(::handleTitleBarAction)
            }
        }
    }

    private val isExternalModelReady: Boolean
        get() = ZappExternalViewModel.getInstance(zappAppInst).isLauncherLoaded()

    private val isSessionReadyForWebView: Boolean
        get() {
            val webViewManager = webViewManager ?: return false

            val session = webViewManager.currentSession ?: return false
            val isCurrentSession = session.appId == webViewManager.currentLayout?.appId

            if (isCurrentSession) {
                return false
            }

            val webViewContext = session.webView
            return webViewContext?.isPageLoaded() ?: false
        }

    private fun openInvitedAppPage() {
        Logger2.info(logTag, "openInvitedAppPage")
        val appId = invitedAppId ?: return
        runWithWebLogic { logic, manager ->
            manager.openInvitedApp(logic, appId)
        }
        // Opening the invited app ends the pending launch and removes the delayed runnable so it
        // does not also run.
        cancelPendingLaunch()
        handler.removeCallbacks(pendingRunnable)
    }

    private fun openLauncherPageNow() {
        Logger2.info(logTag, "openLauncherPage")
        val viewModel = requireAppContextViewModel()
        // Does nothing when the UI view model is null; the app-context view model is still
        // required first.
        val uiVM = uiViewModel ?: return
        uiVM.openLauncherPage(viewModel)
    }

    private fun openLauncherPageSilent() {
        Logger2.info(logTag, "openLauncherPageSilent")
        // The flag is set before the request so that onOpenZappLauncherPage appends the silent
        // parameter. If the UI view model is null, the flag stays set for a later open.
        openSilently = true
        val viewModel = requireAppContextViewModel()
        val uiVM = uiViewModel ?: return
        uiVM.openLauncherPage(viewModel)
    }

    val containerView: ViewGroup?
        get() = containerLayout as? FrameLayout

    fun openSilentlyPage() {
        // Posts pendingRunnable with a 10,000 ms (10 s) delay as a fallback, then opens the page
        // for the start type. Each open path removes the runnable when it gets that far, so the
        // runnable runs only if the path returns earlier or the start type is unknown.
        handler.postDelayed(pendingRunnable, 10000)
        when (startPageTypeValue) {
            ZappStartPageType.LAUNCHER_PAGE -> openHelperPageLauncher()
            ZappStartPageType.INVITED_APP_PAGE -> openInvitedPageWithInfo()
            else -> Logger2.error(logTag, "Error! Doesn't have startPageType info!")
        }
    }

    private fun openHelperPageLauncher() {
        val webViewManager = webViewManager
        val webLogic = webLogic

        // Without both a manager and web logic, the pending launch is cancelled at once.
        if (webViewManager == null || webLogic == null) {
            cancelPendingLaunch()
            handler.removeCallbacks(pendingRunnable)
            return
        }

        try {
            // With no current layout, the launcher is opened from scratch and the runnable stays
            // posted. Otherwise the current layout is shown and its web view attached. On every
            // other exit the pending launch is cancelled, including when an exception is rethrown.
            val safeLaunchingWebView = webViewManager.currentLayout ?: run {
                openLauncherPageNow()
                return
            }

            webViewManager.showLayout(safeLaunchingWebView)
            val webView = safeLaunchingWebView.safeWebView
            if (webView != null) {
                webLogic.attachWebView(webView, webView.appId)
            }
        } catch (e: Throwable) {
            cancelPendingLaunch()
            handler.removeCallbacks(pendingRunnable)
            throw e
        }

        cancelPendingLaunch()
        handler.removeCallbacks(pendingRunnable)
    }

    private fun openInvitedPageWithInfo() {
        // Needs both an invited app id and a detail URL from start-page info; headers default to
        // an empty map.
        val startAppId = launcherFragment.getStartPageInfo()?.invitedAppId ?: return
        val url = launcherFragment.getStartPageInfo()?.detailUrl ?: return
        val headers = launcherFragment.getStartPageInfo()?.httpHeaders ?: HashMap()
        showDetailPage(startAppId, url, headers)
        handler.removeCallbacks(pendingRunnable)
    }

    fun openZmHelperPage() {
        // Casts the attached fragment to ZMFragment to reach its activity, so a fragment of
        // another type throws ClassCastException.
        ZappHelper.openHelperPage((mAttachedFragment as ZMFragment).activity)
    }

    override val sessionType: Int
        get() = if (ZappAppInst.CONF_INST == zappAppInst) 1 else 0

    override fun openHelperPage() {
        ZappHelper.openHelperPage(mAttachedFragment.activity)
    }

    override fun onRefresh() {
        // A reload needs a launcher context with a non-null app id.
        val zappContext = externalViewModel?.launcherContext ?: return
        val appId = zappContext.appId ?: return
        runWithWebLogic { logic, manager ->
            manager.reloadLauncher(logic, appId, zappContext)
        }
    }

    override fun onResumeView() {
        super.onResumeView()
        // Each resume checks for an active app in this instance and opens the helper page when
        // there is none.
        if (!ZappNavigator.hasActiveApp(zappAppInst)) {
            ZappHelper.openHelperPage(mAttachedFragment.activity)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        initObservers()
    }
}
