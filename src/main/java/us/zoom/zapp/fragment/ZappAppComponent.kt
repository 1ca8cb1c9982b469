/*
 * Drives the screen that hosts in-app web apps for ZappAppFragment. It opens, loads, refreshes and
 * closes apps through runZappLogic and the UI view model, and turns taps on the title bar, action
 * sheet and callbacks into those operations. initObservers connects flows from the UI, title-bar,
 * action-sheet and callback view models, plus the verify-url LiveData, to handler methods, all
 * tied to the fragment's view lifecycle. onCreateView registers this component as an
 * AppContextViewModel listener and opens the start app, and onViewDetached removes that listener.
 * Context changes from the listener reach loadAppByZappContext, which avoids a reload when the app
 * is already cached.
 */
package us.zoom.zapp.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import java.io.File
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ActionSheetAction
import us.zoom.proguard.ActionSheetAppInfo
import us.zoom.proguard.ActivityLauncher
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.AppContextViewModel
import us.zoom.proguard.AppMenuAction
import us.zoom.proguard.AppSheetAction
import us.zoom.proguard.FileUtils2
import us.zoom.proguard.FragmentHelper
import us.zoom.proguard.Logger2
import us.zoom.proguard.MoreMenuNavigator
import us.zoom.proguard.OpenAppAction
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.ToastUtil
import us.zoom.proguard.ZappManager
import us.zoom.proguard.ZappOpenAppResult
import us.zoom.proguard.ZappStartPageInfo
import us.zoom.proguard.ZappState
import us.zoom.proguard.ZappTitleBarAction
import us.zoom.proguard.ZappUploadEvent
import us.zoom.proguard.ZappVerifyUrlResult
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.data.ZappStartPageType
import us.zoom.zapp.helper.ZappDialogHelper
import us.zoom.zapp.helper.ZappHelper
import us.zoom.zapp.jni.common.CommonZapp
import us.zoom.zapp.protos.ZappProtos
import us.zoom.zapp.view.ZappContainerLayout
import us.zoom.zmsg.model.ZmBuddyMetaInfo

class ZappAppComponent(fragment: ZappAppFragment) : ZappBaseComponent<ZappAppFragment>(fragment),
    AppContextViewModel.Listener {

    /**
     * Resolved once at construction from the ZappManager for zappAppInst. When there is no holder
     * it stays null, and the cached-context notification in loadAppByZappContext is skipped.
     */
    private val commonZapp: CommonZapp? =
        ZappManager.getInstance(zappAppInst).getCommonZappHolder()?.getCommonZapp()
    /**
     * Assigned in initViewModel. Until then, every show and dismiss call below is a no-op through
     * the safe call.
     */
    private var actionSheetViewModel:
            ZappActionSheetViewModel? = null

    /**
     * The pair comes from the callback view model's pairInfoFlow, and both halves are passed
     * unchanged to updatePairInfo.
     */
    private fun handlePairInfo(it: Pair<String, String>) {
        uiViewModel()?.updatePairInfo(it.first, it.second)
    }

    /**
     * The more menu is shown again after removal so that it is rebuilt from the updated app list.
     */
    private fun removeApp(appId: String) {
        uiViewModel()?.removeApp(appId)
        showMoreMenuInternal()
    }

    private fun handleZappOpenRequest(zappOpenAppResult: ZappOpenAppResult) {
        Logger2.info(
            TAG,
            "onZappOpenRequestReceived action:${zappOpenAppResult.action}."
        )
        handleJsAppAction(zappOpenAppResult)
    }

    /**
     * The toast appears only when copyText reports that the home url was copied; otherwise nothing
     * is shown.
     */
    private fun showCopiedLinkToast(appName: String, homeUrl: String) {
        val context = attachedFragment.context
        if (ZmMimeTypeUtils.copyText(context, homeUrl)) {
            ToastUtil.show(
                context?.getString(
                    R.string.zm_zapp_link_copied_tip_341906,
                    appName
                ),
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Refreshes through logic.refreshApp. onRefreshApp, by contrast, calls manager.reloadApp
     * directly.
     */
    private fun freshZapp(appId: String) {
        runZappLogic { logic, manager ->
            logic.refreshApp(manager, appId)
        }
    }

    /**
     * Undoes the addListener registration made in onCreateView, so the two calls must stay paired.
     */
    override fun onViewDetached() {
        super.onViewDetached()
        appContextVm?.removeListener(this)
    }

    /**
     * Back runs onTitleBarBack before the view model navigates back. Any action not listed here is
     * ignored.
     */
    private fun handleTitleBarAction(action: ZappTitleBarAction) {
        Logger2.info(TAG, "Handle title bar action: $action.")
        when (action) {
            ZappTitleBarAction.Back -> {
                onTitleBarBack()
                uiViewModel()?.goBack()
            }

            ZappTitleBarAction.Close -> {
                closeAppAndFinish()
            }

            ZappTitleBarAction.SentApps -> {
                showSentAppActions()
            }

            ZappTitleBarAction.More -> {
                showMoreMenu()
            }

            ZappTitleBarAction.OpenedApps -> {
                showOpenedAppActions()
            }

            else -> {
            }
        }
    }

    /**
     * Returning true stops the WebView from loading the url. The result is therefore false, and
     * loading continues, when openAppByUrl returns true, and true when it returns false. A view
     * that is not a ZmSafeWebView always returns false and loads normally.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return ((view as? ZmSafeWebView)?.let {
            !openAppByUrl(it, url)
        }) ?: false
    }

    /**
     * Uses action code 2 so that opening by id takes the same branch of handleJsAppAction, which
     * calls both runZappLogic and uiViewModel.openApp.
     */
    private fun openAppById(appId: String) {
        handleJsAppAction(ZappOpenAppResult(appId, 2))
    }

    /**
     * homeUrl may be null and is passed to logic.openApp as it is.
     */
    private fun openAppByAppId(appId: String, homeUrl: String?) {
        Logger2.info(TAG, "openAppByAppId: $appId, $homeUrl")
        runZappLogic { logic, manager ->
            logic.openApp(manager, attachedFragment, appId, homeUrl)
        }
    }

    /**
     * Dispatches on the three action families. An action of any other type falls through without
     * effect.
     */
    private fun handleActionSheetAction(action: ActionSheetAction) {
        Logger2.info(TAG, "Handle action sheet action: $action.")
        when (action) {
            is AppMenuAction -> {
                handleActionSheetMenuAction(action)
            }

            is AppSheetAction -> {
                handleActionSheetAppAction(action)
            }

            is OpenAppAction -> {
                handleOpenAppAction(action)
            }
        }
    }

    /**
     * The app name, icon path and home url are read for every subtype, including Back, which does
     * not use them.
     */
    private fun handleActionSheetMenuAction(action: AppMenuAction) {
        val appName = action.getAppInfo().getAppName()
        val iconTempPath = action.getAppInfo().getIconPath()
        val homeUrl = action.getAppInfo().getHomeUrl()
        when (action) {
            is AppMenuAction.Back -> {
                refreshOpenedApps()
            }

            is AppMenuAction.CopyLink -> {
                showCopiedLinkToast(appName, homeUrl)
            }

            is AppMenuAction.Share -> {
                shareAppLink(appName, homeUrl, iconTempPath)
            }

            else -> {
            }
        }
    }

    /**
     * When the app is cached, the app is not loaded again. Instead, a JS running-context-change
     * event for the app id goes out through commonZapp, so the open page learns of the new
     * context. The context itself is always stored in the UI view model first.
     */
    private fun loadAppByZappContext(zappContext: ZappProtos.ZappContext) {
        Logger2.info(
            TAG,
            "loadHomeUrlByZappContext id: ${zappContext.appId}."
        )
        runZappLogic { logic, manager ->
            uiViewModel()?.updateZappContext(zappContext)
            if (manager.isAppCached(zappContext.appId)) {
                Logger2.info(TAG, "Load home url from cache.")
                commonZapp?.triggerJsEventOnRunningContextChange(zappContext.appId)
                // This return leaves only the lambda, so loadApp is skipped for cached apps.
                return@runZappLogic
            }
            logic.loadApp(manager, attachedFragment, zappContext, null)
        }
    }

    /**
     * A blank icon path shares only text. Otherwise the icon file is exposed as a content uri
     * under the app's FileProvider authority.
     */
    private fun shareAppLink(appName: String, homeUrl: String, iconPath: String) {
        val context = attachedFragment.context ?: return
        val uri = if (iconPath.isBlank()) {
            null
        } else {
            FileProvider.getUriForFile(context, FileUtils2.getFileProviderAuthority(context), File(iconPath))
        }
        val intent = Intent()
        // The home url travels as EXTRA_TEXT and the app name as EXTRA_TITLE.
        intent.type = "text/html"
        intent.action = Intent.ACTION_SEND
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Intent.EXTRA_TEXT, homeUrl)
        intent.putExtra(Intent.EXTRA_TITLE, appName)
        if (uri != null) {
            intent.setDataAndType(uri, intent.type)
            // The read-uri grant lets the chosen target open the icon's content uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The chooser has a null title and lets the user pick the receiving activity.
        ActivityLauncher.startActivity(context, Intent.createChooser(intent, null))
    }

    /**
     * Acts only when the bundle holds a ZappStartPageInfo under "ZAPP_START_ARGUMENTS". The app id
     * and home url then come from the fragment's startPageInfo, and nothing opens when that app id
     * is null.
     */
    fun restoreStartArguments(arguments: Bundle?) {
        (arguments?.getParcelable<Parcelable>("ZAPP_START_ARGUMENTS")
                as? ZappStartPageInfo)?.let {
            getAppFragment().startPageInfo.appId()?.let { appId ->
                openAppByAppId(appId, getAppFragment().startPageInfo.homeUrl())
            }
        }
    }

    /**
     * Refresh reloads the app named in the action. Callback sends the app id together with
     * zappAppInst. OpenOnZoomRoom goes to the ActionSheetAppInfo overload of handleOpenAppAction.
     * Other actions are ignored.
     */
    private fun handleActionSheetAppAction(action: AppSheetAction) {
        when (action) {
            is AppSheetAction.StartMeeting -> {
                startMeeting()
            }

            is AppSheetAction.Refresh -> {
                freshZapp(action.getAppInfo().getAppId())
            }

            is AppSheetAction.Callback -> {
                callBackViewModel()?.sendCallback(zappAppInst, action.getAppInfo().getAppId())
            }

            is AppSheetAction.OpenOnZoomRoom -> {
                handleOpenAppAction(action.getAppInfo())
            }

            else -> {
            }
        }
    }

    /**
     * Code 1 requests title focus. Code 2 opens the app through the logic and also records it in
     * the UI view model, with a null home url in both places. Code 3 terminates the current app.
     * Any other code is only logged.
     */
    private fun handleJsAppAction(result: ZappOpenAppResult) {
        Logger2.info(
            TAG,
            "handleJsAppAction action:${result.action}."
        )
        when (result.action) {
            1 -> {
                attachedFragment.requestTitleFocus()
            }

            2 -> {
                runZappLogic { logic, manager ->
                    logic.openApp(manager, attachedFragment, result.appId, null)
                }
                uiViewModel()?.openApp(result.appId, null)
            }

            3 -> {
                uiViewModel()?.terminateApp()
            }
        }
    }

    /**
     * Does nothing unless the meeting service exists and isPairedZR returns true. When
     * getZappViewType() is 1 and the meeting numbers differ, an alert is shown on the front
     * activity instead of opening, and nothing appears if there is no front activity. Otherwise
     * openZoomAppOnZR receives the app id, name, view type and home url.
     */
    private fun handleOpenAppAction(appInfo: ActionSheetAppInfo) {
        getMeetingService()?.takeIf { it.isPairedZR() }?.let { zrMeetingHelper ->
            if (getZappViewType() == 1
                && !StringUtils2.isSameString(
                    zrMeetingHelper.getMeetingNo(),
                    zrMeetingHelper.getZRMeetingNo()
                )
            ) {
                ZMActivity.getFrontActivity()?.let {
                    AlertDialogHelper.showAlert(
                        it,
                        it.getString(R.string.zm_zr_open_zoom_app_on_zr_438588),
                        it.getString(
                            R.string.zm_zr_open_zoom_app_is_not_same_meeting_556010
                        ),
                        it.getString(R.string.zm_btn_ok)
                    )
                }
            } else {
                zrMeetingHelper.openZoomAppOnZR(
                    appInfo.getAppId(),
                    appInfo.getAppName(),
                    getZappViewType(),
                    appInfo.getHomeUrl()
                )
            }
        }
    }

    /**
     * Unlike the ActionSheetAppInfo overload, this one opens the app locally through
     * openAppByAppId.
     */
    private fun handleOpenAppAction(action: OpenAppAction) {
        openAppByAppId(action.getAppInfo().getAppId(), action.getAppInfo().getHomeUrl())
    }

    /**
     * A result with no app id or no url is dropped. The url loads only when isVerifyOk is true.
     */
    private fun onZappVerifyUrlResultFetched(zappVerifyUrlResult: ZappVerifyUrlResult) {
        val appId = zappVerifyUrlResult.getAppId() ?: return
        val url = zappVerifyUrlResult.getUrl() ?: return
        val openUrl = zappVerifyUrlResult.isVerifyOk()
        val verifyOk = zappVerifyUrlResult.isVerifyOk()
        Logger2.info(
            TAG,
            "onZappVerifyUrlResultFetched: appId:$appId, url:$url. verifyOk: $verifyOk"
        )
        if (openUrl) {
            loadVerifiedUrl(appId, url)
        }
    }

    @SuppressLint("UnsafeCast")
    override fun onZappContextChanged(context: ZappProtos.ZappContext?) {
        // Runs for every change, including a null context, before any of the checks below.
        onBeforeContextChange()
        // Proceeds only when the context is non-null and the activity is a ZMActivity.
        // checkZappContext must also not return false, so a missing view model or a null result
        // counts as a pass.
        if (context != null
            && attachedFragment.activity as? ZMActivity != null
            && (externalViewModel()?.checkZappContext(attachedFragment.activity as ZMActivity, context) != false)
        ) {
            Logger2.info(
                TAG,
                "onZappContextChanged id: ${context.appId}."
            )
            // Order of precedence: a home url loads the app, an install url alone finishes the
            // activity, and when both are blank only a warning is logged.
            if (!context.homeUrl.isNullOrBlank()) {
                loadAppByZappContext(context)
            } else if (!context.installUrl.isNullOrBlank()) {
                attachedFragment.activity?.finish()
            } else {
                Logger2.warn(
                    TAG,
                    "homeUrl and installUrl are both empty."
                )
            }
        }
    }

    /**
     * Loading requires headers from the app context view model. When getHeaders yields null, the
     * verified url is not loaded.
     */
    private fun loadVerifiedUrl(appId: String, redirectUrl: String) {
        Logger2.info(TAG, "Load verified url: $redirectUrl.")
        appContextViewModel()?.getHeaders()?.let { headers ->
            runZappLogic { logic, manager ->
                logic.loadUrl(manager, attachedFragment, appId, redirectUrl, headers)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates the view first. The listener is then registered before the start
        // app opens, so context changes triggered by that open can reach this component.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        appContextVm?.addListener(this)
        getAppFragment().startPageInfo.appId()?.let { appId ->
            openAppByAppId(appId, getAppFragment().startPageInfo.homeUrl())
        }

        return view
    }

    /**
     * Unlike freshZapp, this bypasses the logic and asks the manager to reload the app directly.
     */
    override fun onRefreshApp(appId: String) {
        runZappLogic { _, manager ->
            manager.reloadApp(appId)
        }
    }

    /**
     * The event is dropped when webViewManager is null.
     */
    fun onUploadEvent(uploadEvent: ZappUploadEvent) {
        webViewManager?.onUploadEvent(uploadEvent)
    }

    /**
     * Both the invitation and the toast need the UI view model. An empty list sends the invitation
     * but shows no toast, because the count is 0.
     */
    fun onPersonListChanged(personList: List<ZmBuddyMetaInfo>) {
        uiViewModel()?.let {
            it.sendInvitation(personList)
            showInvitationCountToast(personList.size)
        }
    }

    /**
     * Requires both info.nameValue and a current app id. The invitation is sent only from the
     * dialog's confirm lambda, which checks the UI view model again at that later time.
     */
    fun sendAppInConf(info: ConfSelectedBuddyInfo) {
        Logger2.info(TAG, "sendAppInConf")
        info.nameValue?.let {
            uiViewModel()?.getCurrentAppInfo()?.getAppId()?.let { appId ->
                ZappDialogHelper.showSendAppDialog(attachedFragment, appId, it) {
                    uiViewModel()?.let { model ->
                        model.sendInvitation(info)
                        showInvitationToast(info.isAllSelected)
                    }
                }
            }
        }
    }

    /**
     * Every state update also dismisses any open action sheet, so the sheet never shows actions
     * from the previous state.
     */
    private fun handleZappState(state: ZappState) {
        titleBarViewModel()?.updateState(state, false)
        actionSheetViewModel?.dismiss()
    }

    /**
     * Selecting everyone uses a fixed message. Any other selection is reported as a count of one.
     */
    private fun showInvitationToast(isEveryOne: Boolean) {
        if (isEveryOne) {
            attachedFragment.context?.getString(
                R.string.zm_zapp_invitation_sent_to_everyone_toast_341906
            )?.let {
                ToastUtil.show(it, Toast.LENGTH_SHORT)
            }
        } else {
            showInvitationCountToast(1)
        }
    }

    /**
     * For count 3, getQuantityString picks the plural form for 3 and formats 3 into it. Counts of
     * 0 or less show nothing.
     */
    private fun showInvitationCountToast(count: Int) {
        if (count > 0) {
            attachedFragment.context?.resources?.getQuantityString(
                R.plurals.zm_zapp_invitation_sent_toast_341906,
                count, count
            )?.let {
                ToastUtil.show(it, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onContainerLayoutChanged(layout: ZappContainerLayout) {
        // Skips the layout when its app id is null or equals the external context's app id. For
        // example, layout id "a" with context id "b" proceeds and makes "a" the current app.
        layout.appId?.takeIf { it != externalViewModel()?.getZappContext()?.appId }?.let { appId ->
            loadingView?.visibility = View.GONE
            uiViewModel()?.setCurrentApp(appId)
            phoneAppWindowController?.let { controller ->
                layout.safeWebView?.let { safeWebView ->
                    controller.bindWebView(safeWebView, appId)
                    // The open event fires only when webViewManager reports the app as not yet
                    // opened. With a null manager the comparison is false, so no event is sent.
                    if (webViewManager?.isAppOpened(appId) == false) {
                        ZappManager.getInstance(zappAppInst).getCommonZappService()?.triggerJsEventOpenCloseApp(
                            appId, layout.webviewId, true
                        )
                    }
                }
            }
        }
    }

    private fun getMeetingService() =
        ServiceLocator.getService(IZmMeetingService::class.java)

    /**
     * Each call registers its own collectors. The action-sheet collector reads
     * actionSheetViewModel, which initViewModel assigns.
     */
    override fun initObservers() {
        initUIViewModelOberver()
        initCommonViewModelObserver()
        initTitleBarViewModelObserver()
        initActionSheetViewModelObserver()
        initCallBackViewModelObserver()
    }

    private fun initActionSheetViewModelObserver() {
        // Collection stops when the view lifecycle drops below STARTED and restarts when it comes
        // back, so actions emitted while stopped are not handled here.
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            actionSheetViewModel?.actionFlow?.collect {
                handleActionSheetAction(it)
            }
        }
    }

    private fun initCallBackViewModelObserver() {
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            callBackViewModel()?.pairInfoFlow?.collect {
                handlePairInfo(it)
            }
        }
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            callBackViewModel()?.removeAppFlow?.collect {
                removeApp(it)
            }
        }
        // Collected from CREATED, unlike the other flows, so open requests are still handled while
        // the fragment is stopped.
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.CREATED) {
            callBackViewModel()?.openAppFlow?.collect {
                openAppById(it)
            }
        }
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            callBackViewModel()?.zappStateFlow?.collect {
                handleZappState(it)
            }
        }
    }

    private fun initCommonViewModelObserver() {
        // LiveData observed with the view lifecycle owner, so the observer is removed when the
        // view is destroyed.
        appContextViewModel()?.getVerifyUrlResult()?.observe(attachedFragment.viewLifecycleOwner) { verifyResult ->
            onZappVerifyUrlResultFetched(verifyResult)
        }
    }

    private fun initTitleBarViewModelObserver() {
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            titleBarViewModel()?.titleBarActionFlow?.collect {
                handleTitleBarAction(it)
            }
        }
    }

    private fun initUIViewModelOberver() {
        attachedFragment.launchAndRepeatWithViewLifecycle(Lifecycle.State.STARTED) {
            uiViewModel()?.openRequestFlow?.collect {
                handleZappOpenRequest(it)
            }
        }
    }

    /**
     * The app is closed in the view model before the hosting activity finishes.
     */
    private fun closeAppAndFinish() {
        uiViewModel()?.closeApp()
        ZappHelper.finishActivity(attachedFragment.activity)
    }

    /**
     * The opened apps are reloaded before the more menu is shown again, so the menu reflects the
     * fresh list.
     */
    private fun refreshOpenedApps() {
        uiViewModel()?.reloadOpenedApps()
        showMoreMenuInternal()
    }

    private fun showMoreMenu() {
        // The flag tells the view model whether this is the conference instance. A null or empty
        // list logs an error. The log also fires when actionSheetViewModel is null, because let
        // then yields null.
        uiViewModel()?.getMoreMenuActions(zappAppInst == ZappAppInst.CONF_INST)?.takeIf { it.isNotEmpty() }
            ?.let {
                actionSheetViewModel?.showActions(it)
            } ?: run {
            Logger2.error(TAG, "More menu action list is null, can't show it.")
        }
    }

    private fun showOpenedAppActions() {
        // The invited-app start page lists invited apps. Every other page type lists opened apps,
        // and both cases log an error when their list is missing or empty.
        if (getAppFragment().startPageInfo.startPageType() == ZappStartPageType.INVITED_APP_PAGE) {
            uiViewModel()?.getInvitedAppActions()?.takeIf { it.isNotEmpty() }?.let {
                actionSheetViewModel?.showAppList(it)
            } ?: run {
                Logger2.error(
                    TAG,
                    "Opened app list is null, can't show it."
                )
            }
        } else {
            uiViewModel()?.getOpenedAppActions()?.takeIf { it.isNotEmpty() }?.let {
                actionSheetViewModel?.showAppList(it)
            } ?: run {
                Logger2.error(
                    TAG,
                    "Opened app list is null, can't show it."
                )
            }
        }
    }

    private fun showMoreMenuInternal() {
        // The conference instance shows the menu without the current app
        if (zappAppInst == ZappAppInst.CONF_INST) {
            MoreMenuNavigator.showMoreMenu(attachedFragment)
        } else {
            // Outside the conference instance, the current app's id is passed, or a blank id when
            // there is no current app, together with the host info.
            MoreMenuNavigator.showMoreMenu(
                attachedFragment,
                uiViewModel()?.getCurrentAppInfo()?.getAppId() ?: "",
                FragmentHelper.getHostInfo(attachedFragment)
            )
        }
    }

    private fun showSentAppActions() {
        uiViewModel()?.getSentAppActions()?.takeIf { it.isNotEmpty() }
            ?.let {
                actionSheetViewModel?.showActions(it)
            } ?: run {
            Logger2.error(
                TAG,
                "Sent app action list is null, can't show it."
            )
        }
    }

    /**
     * p1 holds the current app's name and p2 its id, each defaulting to blank. The opened info is
     * written before the meeting starts. requireActivity throws if the fragment is not attached.
     */
    private fun startMeeting() {
        Logger2.info(TAG, "startMeeting.")
        val p1 = uiViewModel()?.getZappState()?.getAppInfo()?.getAppName() ?: ""
        val p2 = uiViewModel()?.getZappState()?.getAppInfo()?.getAppId() ?: ""
        getMeetingService()?.writeZappOpenedInfo(p1, p2)
        getMeetingService()?.startMeetingForZapp(attachedFragment.requireActivity(), p1)
    }

    override fun initViewModel() {
        // The base view models are initialised first. The action sheet view model is then taken
        // from the shared instance for zappAppInst.
        super.initViewModel()
        Logger2.info(TAG, "initViewModel2: ${titleBarViewModel()}")
        actionSheetViewModel = ZappActionSheetViewModel.getInstance(zappAppInst)
    }

    companion object {
        private const val TAG = "ZappAppComponent"
    }

    /**
     * Exposes the base class's containerLayout, which may be null.
     */
    fun getContainerLayout(): ViewGroup? {
        return this.containerLayout
    }

    /**
     * The base exit handling runs first, then the hosting activity is finished.
     */
    override fun onExit() {
        super.onExit()
        ZappHelper.finishActivity(attachedFragment.activity)
    }
}
