/*
 * Runs a web-based whiteboard inside a fragment. It copies the start URL and origin type from the
 * fragment arguments into a view model, sets up the web view and a JavaScript bridge, then
 * navigates with extra headers and cookies. Calls from the page flow through JsCallback into the
 * view model and WbZrManager. Native whiteboard messages arrive through the OutWBMgrSink and PTUI
 * listeners and are posted back to the page. Load failures seen by WebClient all end in
 * handleError, which either dismisses the fragment or shows an error state.
 */
package com.belrozo.videobox.fragment.whiteboard

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.videobox.fragment.whiteboard.jni.OutWBMgrSink
import com.belrozo.videobox.fragment.whiteboard.jni.OutWbJniMgr
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.webwb.util.ZMWbSaver
import com.belrozo.videobox.whiteboardjs.WhiteboardSendMsgInfo
import com.belrozo.videobox.whiteboardjs.WhiteboardTheme
import us.zoom.hybrid.cookie.WebCookieManager
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.businesscommon.IBusinessCommonService
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.BrowserLauncher
import us.zoom.proguard.BusinessModule
import us.zoom.proguard.ExceptionReporter
import us.zoom.proguard.HostInterfaceFactory
import us.zoom.proguard.IWebLogicClient
import us.zoom.proguard.IWebLogicUi
import us.zoom.proguard.IWhiteboardHostCallback
import us.zoom.proguard.Logger2
import us.zoom.proguard.MemLog
import us.zoom.proguard.PermissionRequester
import us.zoom.proguard.PermissionSettingDialog
import us.zoom.proguard.PtWbFragment
import us.zoom.proguard.ServiceFinder
import us.zoom.proguard.ServiceMethodChecker
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.WbUtils
import us.zoom.proguard.WebViewJsUtils
import us.zoom.proguard.WhiteboardHostBridge
import us.zoom.proguard.WhiteboardMsgSender
import us.zoom.proguard.ZMPtWbUI
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.unite.logic.BaseWebLogic
import us.zoom.unite.logic.FragmentWebLogic
import us.zoom.unite.logic.JsFragmentWebLogic
import us.zoom.videomeetings.R

/**
 * Implements two whiteboard listener interfaces on top of the fragment web logic. The fragment is
 * held both as wbFragment and as the base class's mAttachedFragment.
 */
class ZMPtWbLogic(
    private val wbFragment: PtWbFragment,
    ui: IWebLogicUi
) : JsFragmentWebLogic<PtWbFragment>(wbFragment, ui), PTUI.IWhiteboardListener, OutWBMgrSink.IWhiteboardListener {

    /**
     * Posts only the step that makes the web view visible, requested by the page through initJs.
     * Pending posts are dropped in onDestroy, so none of them runs after teardown.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Obtained lazily from the attached fragment's ViewModelStore. It holds the URL, from type,
     * doc id, doc name and the state that is shared with WbZrManager.
     */
    private val viewModel: ZMPtWbViewModel by lazy {
        ViewModelProvider(mAttachedFragment).get(ZMPtWbViewModel::class.java)
    }

    /**
     * Built on first use. Its callback lends the manager the fragment, the web view, a fragment
     * manager and the ability to request permissions.
     */
    private val wbZrManager: WbZrManager by lazy {
        WbZrManager(mAttachedFragment.eventTaskManager, viewModel, object : WbZrManager.Callback {

            override fun getFragment(): Fragment {
                return mAttachedFragment
            }

            override fun getWebView(): WebView? {
                return getSafeWebView()
            }

            override fun getFragmentManager(): FragmentManager? {
                return mAttachedFragment.getFragmentManagerByType(2)
            }

            // Returns false without asking when the fragment has no activity. Otherwise it returns
            // whatever PermissionRequester.request reports.
            override fun requestPermission(permission: String, requestCode: Int): Boolean {
                val activity = mAttachedFragment.activity
                return if (activity != null) {
                    PermissionRequester.request(activity, arrayOf(permission), requestCode)
                } else false
            }

            // Lets the manager push the view model's current state into the UI whenever that state
            // changes.
            override fun refreshState() {
                getUi().updateState(
                    viewModel.getState()
                )
            }
        })
    }

    companion object {

        private const val TAG = "ZMPtWbLogic"

        /**
         * These two header names are attached to every navigation in loadUrlWithHeaders.
         */
        val ZAK_HEADER_KEY = "zm_wb_client_zak"
        val CLUSTER_NAME_KEY = "clusterName"

        /**
         * Key of the message that tells the page it may open links. The value sent with it is
         * always true.
         */
        private const val OPEN_LINK_ENABLED_KEY = "openLinkEnabled"

        /**
         * openLink opens a link in the external browser only when its type equals this string. All
         * other types are ignored.
         */
        private const val BROWSER_TYPE = "browser"

    }

    override fun getLogTag(): String {
        return TAG
    }

    init {
        // Binds the saver to the fragment at construction, before any download or permission
        // result reaches it.
        ZMWbSaver.bindFragment(fragment)
    }


    /**
     * Copies the type and URL into the view model before the base class builds the view, so that
     * onViewInit and isOpenInTab can see them. When there are no arguments, the view model is left
     * unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = mAttachedFragment.arguments
        if (args != null) {
            val type = args.getInt(PtWbFragment.ARG_FROM_TYPE)
            val url = args.getString(PtWbFragment.ARG_URL)
            viewModel.setFromType(type)
            viewModel.setUrl(url)
        }
        val root = super.onCreateView(inflater, container, savedInstanceState)
        return root
    }

    override fun createJsClient(): ZmJsClient {
        return ZmJsClient.Builder()
            .jsHost(webHolder)
            .fragment(mAttachedFragment)
            .build()
    }

    /**
     * Runs after the base configuration. It enables JavaScript and fixes text zoom at 100 percent
     * so the page layout ignores the system font scale.
     */
    override fun configWebView(webView: ZmSafeWebView) {
        super.configWebView(webView)
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.textZoom = 100

        // Adds markers to the existing user agent instead of replacing it: a semicolon, then
        // tokens separated by slashes and commas.
        val uaToAppend: StringBuilder = StringBuilder(settings.userAgentString)
        uaToAppend.append(";")
            .append("MYAPP")
            .append("/")
            .append("ANDROID")
            .append(",")
            .append("ZOOM")
            .append(",")
            .append("Webview")


        settings.userAgentString = uaToAppend.toString()


        val builderParams = webView.builderParams
        builderParams.getOptions()
            .setEnabled(true)
        // This is a static switch. It turns off remote debugging for every WebView in the process,
        // not just this one.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1001) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        Logger2.info(TAG, "onRequestPermissionsResult requestCode=$requestCode")
        handlePermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * For request code 1001, WbZrManager is told only when every entry is granted. If the arrays
     * are empty, the loop does not run and onPermissionGranted is still called. Other codes go to
     * the saver first, and the base class is called only when the saver does not claim them.
     */
    private fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1001) {
            val count = permissions.size
            for (i in 0 until count) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // 检查 requestPermission 失败的权限
                    val activity = mAttachedFragment.activity ?: return
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        // 用户勾选了“不再询问”，去引导用户打开权限设置界面
                        PermissionSettingDialog.show(
                            activity.supportFragmentManager,
                            null
                        )
                    }
                    // Stops at the first denial, so later entries are not checked and the manager
                    // is not notified.
                    return
                }
            }
            wbZrManager.onPermissionGranted()
        } else {
            if (!ZMWbSaver.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Receives calls made by page JavaScript through WhiteboardHostBridge. Any change to views is
     * posted to the main looper rather than done directly.
     */
    private inner class JsCallback : IWhiteboardHostCallback {
        /**
         * 由Js调对齐Docid和ZrId
         */
        override fun alignDocIdAndZrId(docId: String?, zrId: String?) {
            wbZrManager.alignDocIdAndZrId(docId, zrId)
        }

        /**
         * 由Js调
         * Dashboard加载完成后立即调用：
         * 1.获取 ZRId
         */
        override fun onDashboardLoaded() {
            Logger2.info(TAG, "onDashboardLoaded: ")
            // On dashboard load, the theme is sent, WbZrManager is asked for its info and links
            // are enabled. The canvas path only sends the link flag.
            applyDarkMode()
            wbZrManager.requestZrInfo()
            sendOpenLinkEnabled()
        }

        override fun onWebCanvasLoaded() {
            Logger2.info(TAG, "onWebCanvasLoaded: ")
            sendOpenLinkEnabled()
        }

        override fun openLink(openLinkType: String?, link: String) {
            // A link request of any other type is dropped without logging.
            if (StringUtils.isSameString(openLinkType, BROWSER_TYPE)) {
                openLinkInBrowser(link)
            }
        }

        override fun sendDocInfo(docId: String?, docName: String?, role: Long) {
            Logger2.debug(
                TAG, "sendDocInfo() called with: docId = [$docId], docName = [$docName], role = [$role]"
            )
            // Only the id and name are kept. The role is logged but not stored.
            viewModel.setDocId(docId)
            viewModel.setDocName(docName)
        }

        /**
         * Makes the web view visible on the main thread; returns 1 if there is a web view, else 0.
         */
        override fun initJs(): Int {
            val ref = getSafeWebView()
            if (ref != null) {
                // The returned value only reports that a web view existed. The view actually
                // becomes visible later, when the post runs.
                mainHandler.post({ this.showWebView(ref) })
                return 1
            }
            return 0
        }

        private fun showWebView(safeWebView1: WebView) {
            WebViewJsUtils.setVisible(safeWebView1, true)
        }

        override fun onRecvJsMessage(json: String?) {
            // Passes the page's JSON to the native whiteboard manager unchanged.
            OutWbJniMgr.onWBRecvJSMessage(json)
        }

        override fun getZRInfo() {
            Logger2.info(TAG, "getZRInfo")
            wbZrManager.requestZrInfo()
        }


    }

    private fun openLinkInBrowser(link: String) {

        // Empty or null links are ignored, and so is a fragment with no context. The launcher's
        // boolean result only decides which log line is written.
        if (StringUtils.isEmptyOrNull(link)) {
            return
        }
        val context = fragment.context ?: return
        val result = BrowserLauncher.openUrl(
            context,
            link,
            true
        )
        if (result) {
            Logger2.info(
                TAG,
                "openLinkInBrowser openURL %s", link
            )
        } else {
            Logger2.info(TAG, "openLinkInBrowser openURL fail")
        }
    }

    private fun logMemlog(msg: String) {
        // Writes each message to the regular log and to MemLog with the prefix "outmeetwb: ". Any
        // exception is reported and swallowed, so a logging failure does not escape into the web
        // callbacks.
        try {
            Logger2.info(TAG, "OutMeetingWbMemlog $msg")
            MemLog.write(
                1026,
                "outmeetwb: $msg"
            )
        } catch (e: Exception) {
            ExceptionReporter.report(e)
        }
    }

    /**
     * Turns main-frame WebView failures into whiteboard error codes and passes them to
     * ZMPtWbLogic.handleError. Because mLogic is cast each time, nothing is logged or handled when
     * the owner is some other logic.
     */
    class WebClient(logic: FragmentWebLogic<*>, ui: IWebLogicUi) :
        BaseWebLogic.LogicWebViewClient(logic, ui, false) {


        override fun processResourceError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Failures of subresources are ignored. For the main document, a timeout passes
            // "30004". Every other error, including a null one, passes "30002".
            if (request != null && request.isForMainFrame) {
                val requestUri: Uri? = request.url
                val url = if ((requestUri == null)) "" else requestUri.toString()
                if (error != null && error.errorCode == WebViewClient.ERROR_TIMEOUT) {
                    logMessage("load timeout url=$url")
                    val outwbLogic = mLogic as? ZMPtWbLogic
                    outwbLogic?.handleError("30004")
                } else {
                    if (error != null) {
                        val errorCode = error.errorCode
                        val errorMsg = error.description
                        logMessage("processResourceError url=$url, errorCode=$errorCode, errorMsg=$errorMsg")
                    }
                    val outwbLogic = mLogic as? ZMPtWbLogic
                    outwbLogic?.handleError("30002")
                }
            }
        }

        override fun processHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.processHttpError(view, request, errorResponse)
            // Any HTTP error on the main frame becomes "30002", whatever its status code. The
            // status and reason are only logged.
            if (request != null && request.isForMainFrame) {
                val requestUri: Uri? = request.url
                val url = if ((requestUri == null)) "" else requestUri.toString()
                if (null != errorResponse) {
                    val errorCode = errorResponse.statusCode
                    val errorMsg = errorResponse.reasonPhrase
                    logMessage("processHttpError url=$url,errorCode=$errorCode, errorMsg=$errorMsg")
                }
                val outwbLogic = mLogic as? ZMPtWbLogic
                outwbLogic?.handleError("30002")
            }

        }

        override fun processSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
            // SSL errors are handled by the base class; this code only logs them.
            super.processSslError(webView, sslErrorHandler, sslError)
            if (sslError != null) {
                logMessage("processSslError error=$sslError")
            }
        }

        override fun processShouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: String = request.url.toString()
            // The match is case-sensitive. When a URL contains this path, the code is taken from
            // it by WbUtils.getErrorCode, the navigation is cancelled by returning true, and
            // handleError runs. All other URLs load normally.
            if (url.contains("/wb/client/error", false)) {
                val errorCode = WbUtils.getErrorCode(url)
                logMessage("loadErrorUrl url=$url errorCode=$errorCode")
                val outwbLogic = mLogic as? ZMPtWbLogic
                outwbLogic?.handleError(errorCode)
                return true
            }
            return false
        }

        override fun processRenderProcessGone(
            webView: WebView, requestGoneEvent: RenderProcessGoneDetail
        ): Boolean {
            // Returning true tells WebView the app has dealt with the dead renderer; otherwise the
            // app process is killed. The value comes from handleError with "30001". It is false
            // when the holder has no web view, and it is true when the owner is not this logic.
            val outwbLogic = mLogic as? ZMPtWbLogic ?: return true
            val isCrash = requestGoneEvent.didCrash()
            outwbLogic.logMemlog("onRenderProcessGone isCrash=$isCrash")
            return outwbLogic.handleError("30001")
        }

        override fun processPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
            super.processPageStarted(webView, url, favicon)
            val safeWebView = mLogic.getSafeWebView()
            if (safeWebView != null) {
                // Hides the web view while each page loads. Within this code, it becomes visible
                // again only when the page calls initJs.
                WebViewJsUtils.setVisible(safeWebView, false)
            }
            Logger2.debug(
                TAG, "onPageStarted() called with: view = [$webView], url = [$url], favicon = [$favicon]"
            )
        }

        override fun processPageFinished(webView: WebView, url: String) {
            super.processPageFinished(webView, url)
            logMessage("onPageFinished url=$url")
        }

        private fun logMessage(str: String) {
            val outwbLogic = mLogic as? ZMPtWbLogic ?: return
            outwbLogic.logMemlog(str)
        }

    }

    /**
     * Returns false and does nothing when the holder has no web view. Code "30001" destroys the
     * web view, shows a generic toast and dismisses the fragment. Any other code keeps the
     * fragment open and shows the UI error state. For example, a main-frame timeout arrives as
     * "30004" and ends in showError(false, "30004", null).
     */
    private fun handleError(errorCode: String): Boolean {
        val webView: WebView = webHolder.getWebView() ?: return false
        if ("30001" == errorCode) {
            webView.destroy()
            ToastHelper.show(R.string.zm_alert_unknown_error)
            mAttachedFragment.dismiss()
        } else {
            getUi().showError(false, errorCode, null)
        }
        return true
    }

    /**
     * The cluster name from the app goes through StringUtils.safeString before it becomes a header
     * value.
     */
    private fun getClusterDbName(): String {
        return StringUtils.safeString(
            BusinessModule.getInstance()
                .getApp()
                .getClusterDBName(false)
        )
    }

    /**
     * Returns an empty string when the business-common service is not found, so the header is
     * still sent.
     */
    private fun getSignageZak(): String {
        var zak = ""
        val businessCommonService = ServiceFinder.find(IBusinessCommonService::class.java) as IBusinessCommonService?
        if (businessCommonService != null) {
            zak = businessCommonService.digitalSignageZak
        }
        return zak
    }

    /**
     * Does nothing when there is no activity. It also does nothing when the meeting service is
     * missing or does not support returnToConf.
     */
    override fun raiseMeetingWindow() {
        Logger2.info(TAG, "raiseMeetingWindow")
        val activity = wbFragment.activity
        if (activity != null) {
            val zmMeetingService =
                ServiceFinder.find(IZmMeetingService::class.java) as IZmMeetingService?
            if (ServiceMethodChecker.isSupported(zmMeetingService, "returnToConf") && zmMeetingService != null) {
                zmMeetingService.returnToConf(activity)
            }
        }
    }

    override fun onWBJsDownloadFileFinished(name: String?, data: ByteArray?) {
        Logger2.debug(TAG, "onWBJsDownloadFileFinished: name:$name")
        // Results with no name or no data are ignored. Otherwise the saver is prepared and saved
        // with the fragment, and any permission result it needs returns through
        // handlePermissionResult.
        if (StringUtils.isEmptyOrNull(name) || data == null) {
            return
        }
        val saver = ZMWbSaver.prepare(fragment, data, name, false)
        saver.save(fragment)
    }

    /**
     * Carries native whiteboard messages to the page. A null or empty message is dropped silently,
     * as is any message when there is no web view.
     */
    override fun postJSMessage(msg: String?) {
        Logger2.debug(TAG, "postJSMessage: msg:$msg")
        val safeWebView = getSafeWebView()
        if (safeWebView != null && !msg.isNullOrEmpty()) {
            WebViewJsUtils.postMessage(safeWebView, msg)
        }
    }

    private fun createJsCallback(): IWhiteboardHostCallback {
        return JsCallback()
    }

    /**
     * Builds three cookie strings, each ending in a semicolon. On a phone the first is
     * "pagetype=mobile;". The second is a fixed client flag with value 1. The third is "_zm_lang="
     * plus WbUtils.getLanguage() and ";".
     */
    private fun buildCookies(): java.util.ArrayList<String> {
        val result = java.util.ArrayList<String>()

        val pageType = "pagetype=" + (if (ZmDeviceUtils.isTabletNew()) "tablet" else "mobile") + ";"
        result.add(pageType)

        val client = "is_zoom_client=1;"
        result.add(client)

        val lang = "_zm_lang=" + WbUtils.getLanguage() + ";"
        result.add(lang)

        return result
    }

    private fun disableGestureFinish() {
        val activity = mAttachedFragment.activity
        // Only a ZMActivity supports this setting. Any other activity type is left as it is.
        if (activity is ZMActivity) {
            activity.disableFinishActivityByGesture(true)
        }
    }

    private fun sendOpenLinkEnabled() {
        val webView = getSafeWebView() ?: return
        WhiteboardMsgSender.send(
            webView,
            WhiteboardSendMsgInfo(OPEN_LINK_ENABLED_KEY, true)
        )
    }

    /**
     * Reads the system UI mode, not the app theme. Only MODE_NIGHT_YES counts as dark, so
     * automatic or custom night modes send "false".
     */
    private fun applyDarkMode() {
        val context: Context = fragment.context ?: return
        val webView = getSafeWebView() ?: return
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE)
        if (uiModeManager is UiModeManager) {
            val isDarkMode = uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
            WhiteboardMsgSender.send(
                webView,
                WhiteboardTheme("darkmode", isDarkMode.toString())
            )
        }
    }

    fun getUi(): ZMPtWbUI {
        // Assumes the UI given to the constructor is a ZMPtWbUI; any other type throws
        // ClassCastException here.
        return mUi as ZMPtWbUI
    }

    fun getWbFragment(): PtWbFragment {
        return wbFragment
    }

    /**
     * Sets the cookies for the URL before navigating, so they are present on the first request.
     * Then it navigates and shows the loading state. When the URL is null, the cookies and the log
     * line are skipped, but the navigation is still issued.
     */
    fun loadUrlWithHeaders() {
        val navigateParamBuilder = ZmHybridProtos.NavigateParam.newBuilder()
        navigateParamBuilder.setUrl(viewModel.getUrl())

        val headerBuilder = ZmHybridProtos.HttpsHeaders.newBuilder()
        // The signage key and the cluster name go out as request headers rather than as cookies.
        headerBuilder.putHeaders(ZAK_HEADER_KEY, getSignageZak())
        headerBuilder.putHeaders(CLUSTER_NAME_KEY, getClusterDbName())
        navigateParamBuilder.headers = headerBuilder.build()

        val url = viewModel.getUrl()
        if (url != null) {
            for (s in buildCookies()) {
                WebCookieManager.getInstance().setCookie(url, s)
                WebCookieManager.getInstance().flush()
            }
            logMemlog("loadUrlWithHeader url=$url")
        }


        getWebLoader().navigate(navigateParamBuilder.build())
        getUi().showLoading()
    }

    fun reloadUrl() {
        val webView = webHolder.getWebView() ?: return
        logMemlog("reloadUrl url=${viewModel.getUrl()}")
        // Loads about:blank first, so the reload is a fresh load that again passes the page-start
        // hiding and the error handling. Nothing happens when there is no web view.
        webView.loadUrl("about:blank")
        loadUrlWithHeaders()
    }

    override fun createWebClient(): IWebLogicClient {
        return WebClient(this, mUi)
    }

    /**
     * The web view and WbZrManager are initialized before the UI binds to the manager. The native
     * sinks and the PTUI listener are registered before the page can send messages. The JavaScript
     * interface is added before loadUrlWithHeaders, so the page can find it on its first load.
     */
    override fun onViewInit() {
        initWebView()
        disableGestureFinish()
        wbZrManager.init()
        getUi().bindZrManager(
            wbZrManager,
            viewModel.isInTab()
        )
        getUi().updateState(
            viewModel.getState()
        )

        OutWbJniMgr.registerWBJSMessageSender()
        OutWBMgrSink.getInstance().initialize()
        OutWBMgrSink.getInstance().setWhiteboardListener(this)
        PTUI.getInstance().addWhiteboardListener(this)
        setViewPagerInterceptDisallowed(viewModel.isInTab())
        val webView: WebView? = getSafeWebView()
        if (webView != null) {
            HostInterfaceFactory.create(
                WhiteboardHostBridge(webView, createJsCallback())
            ).let {
                webView.addJavascriptInterface(it, "WhiteboardHostInterface")
            }
        }

        // A missing URL or a missing web view stops here, and the first load is not issued.
        if (StringUtils.isEmptyOrNull(viewModel.getUrl()) || webView == null) {
            return
        }
        loadUrlWithHeaders()
    }

    /**
     * In a tab, the web view asks ViewPager2 parents not to intercept its touches, so drags stay
     * with the web view. Outside a tab, that restriction is cleared.
     */
    private fun setViewPagerInterceptDisallowed(disallow: Boolean) {
        val webView = getSafeWebView() ?: return
        if (disallow) {
            webView.setRequestDisallowInterceptTouchEventOfView(
                ViewPager2::class.java
            )
        } else {
            webView.setRequestDisallowInterceptTouchEventOfView(null)
        }
    }

    override fun onDestroy() {
        // Undoes onViewInit's registrations and releases the saver and the manager. It then
        // removes the cookies set for the URL before the base class tears the view down.
        mainHandler.removeCallbacksAndMessages(null)
        ZMWbSaver.release()
        OutWbJniMgr.unregisterWBJSMessageSender()
        OutWBMgrSink.getInstance().uninit()
        OutWBMgrSink.getInstance().setWhiteboardListener(null)
        PTUI.getInstance().removeWhiteboardListener(this)
        wbZrManager.release()
        val url = viewModel.getUrl()
        if (url != null) {
            WebCookieManager.getInstance().removeCookie(url)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        wbZrManager.onResume()
    }

    override fun isOpenInTab(): Boolean {
        Logger2.debug(TAG, "isOpenInTab: mFromType:${viewModel.getFromType()}")
        // Tab mode depends on the from type read from the fragment arguments, and only the value 2
        // counts.
        return viewModel.getFromType() == 2
    }
}
