/*
 * Runs a subscription purchase web page inside a WebView owned by
 * SubscriptionPurchaseWebviewFragment and connects it to native billing. onCreate resolves the
 * main and sign services and registers this object for in-app subscription updates. It then
 * prepares the WebView and navigates to the purchase URL, sending client headers with the request.
 * The page calls back through JS messages, which handleJsRequest routes to the fragment-scoped
 * SubscriptionViewModel. Native-to-page notifications are built as JSON envelopes, encoded by
 * JsResponseEncoder and pushed as JS events through sendResponse. onDestroy releases the
 * controller and unregisters the listener.
 */
package com.belrozo.videobox.billing.webview

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import com.belrozo.videobox.billing.SubscriptionTextFormatter
import com.belrozo.videobox.ptapp.PTAppProtos
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject
import us.zoom.bridge.core.ServiceRouter
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.hybrid.safeweb.ZmJsClient
import us.zoom.hybrid.safeweb.data.ZmJsRequest
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.IMainService
import us.zoom.module.api.sign.IZmSignService
import us.zoom.proguard.AppInstanceProvider
import us.zoom.proguard.AppLogger
import us.zoom.proguard.AppStringUtils
import us.zoom.proguard.DeviceConfigHelper
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.InAppSubscriptionListener
import us.zoom.proguard.JsHandler
import us.zoom.proguard.JsResponse
import us.zoom.proguard.JsResponseEncoder
import us.zoom.proguard.LocaleUtils
import us.zoom.proguard.PurchaseCallback
import us.zoom.proguard.PurchaseSuccessCallback
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SubscriptionController
import us.zoom.proguard.SubscriptionTracker
import us.zoom.proguard.SubscriptionUiState
import us.zoom.proguard.SubscriptionViewModel
import us.zoom.proguard.SubscriptionWebViewUi
import us.zoom.proguard.WebDomainHelper
import us.zoom.proguard.WebViewDelegate
import us.zoom.proguard.WebViewUi
import us.zoom.unite.logic.BaseLogic
import us.zoom.unite.logic.LogicUiConfig
import us.zoom.unite.logic.WebViewLogic
import us.zoom.unite.logic.web.LogicWebViewClient

/**
 * Gives WebViewLogic the fragment and a SubscriptionWebViewUi whose title bar shows the
 * subscription title. Implementing InAppSubscriptionListener lets IMainService deliver billing
 * updates to this object once onCreate has registered it.
 */
@Instrumented
class SubscriptionPurchaseLogic(fragment: SubscriptionPurchaseWebviewFragment, purchaseSuccessDialogCallback: PurchaseSuccessCallback, fromLocation: Int) :
    WebViewLogic<SubscriptionPurchaseWebviewFragment>(
        fragment,
        SubscriptionWebViewUi(
            fragment,
            LogicUiConfig.Builder(fragment).setTitleBar(LogicUiConfig.Builder.TitleBarConfig().setTitle(us.zoom.videomeetings.R.string.zm_subscription_title_378649))
        )
    ), InAppSubscriptionListener {

    /**
     * Passed unchanged to the view model for purchases and billing updates. It stays null until
     * setController is called, so a purchase started earlier receives null.
     */
    private var mController: SubscriptionController? = null
    /**
     * Set from the constructor and sent with the plan-messaging tracking event; setFromLocation
     * can replace it later.
     */
    private var mFromLocation: Int

    /**
     * Only the purchase success path calls it, to show the native success dialog before the page
     * is told the purchase finished.
     */
    private var successCallback: PurchaseSuccessCallback

    /**
     * Resolved in onCreate and used both to register and to remove the subscription listener, so
     * no billing updates arrive before onCreate.
     */
    private var mMainService: IMainService? = null

    /**
     * Resolved in onCreate; its loginApp is notified only when the page reports that plan
     * messaging was displayed.
     */
    private var mSignService: IZmSignService? = null


    /**
     * Scoped to the attached fragment, so every call reads the same view model instance. The lazy
     * wrapper defers creation until the first JS message, billing update or notification needs it.
     */
    private val viewModel: Lazy<SubscriptionViewModel> = lazy {
        ViewModelProvider(mAttachedFragment).get(SubscriptionViewModel::class.java)
    }

    private fun getViewModel(): SubscriptionViewModel {
        return viewModel.value
    }

    override val name: String
        get() = "PurchaseWebview"

    /**
     * Supplies the client that forwards page-start events to the UI, as defined in
     * PurchaseWebViewClient below.
     */
    override fun createWebViewDelegate(): WebViewDelegate {
        return PurchaseWebViewClient(this, mUi)
    }

    /**
     * Binds the JS bridge to this logic's WebView and fragment; messages it receives reach
     * handleJsRequest.
     */
    override fun createJsClient(): ZmJsClient {
        return ZmJsClient.Builder()
            .jsHost(webView)
            .fragment(mAttachedFragment)
            .build()
    }

    /**
     * Reports handled only when the message names one of the four known functions. Unknown names,
     * empty messages and unparsable JSON all return an unhandled result with no payload.
     */
    override fun handleJsRequest(request: ZmJsRequest): JsHandler.Result {
        AppLogger.debug(TAG, "request.getJsonMsg(): " + request.getJsonMsg())
        return if (handleJsMsgForSubscriptionPurchase(request.getJsonMsg())) {
            JsHandler.Result(true, null)
        } else {
            JsHandler.Result(false, null)
        }
    }

    /**
     * initialize must run first, because the later steps use the web controller. The listener is
     * registered before the page loads, and prepareWebView runs before loadPurchaseUrl so
     * navigation goes through the configured WebView.
     */
    override fun onCreate(bundle: Bundle?) {
        initialize(bundle, true)
        AppInstanceProvider.getInstance()
        mMainService = ServiceRouter.getService(IMainService::class.java)
        mSignService = ServiceLocator.getService(IZmSignService::class.java)
        mMainService?.addInAppSubscriptionListener(this)
        prepareWebView()
        loadPurchaseUrl()
    }


    /**
     * Skips responses whose event data is null or empty, so the page never receives a blank event.
     */
    private fun sendResponse(jsResponse: JsResponse) {
        val eventData = jsResponse.getEventData()
        if (!AppStringUtils.isEmptyOrNull(eventData)) {
            getWebController().sendJsEvent(eventData!!)
        }
    }

    /**
     * Expects a message shaped like {"functionName": ...}. getString throws JSONException when the
     * key is absent, and that exception is logged and ends in false. Example:
     * {"functionName":"event_monthlyPlanSelected"} calls onPlanSelected(false, "webview") and
     * returns true.
     */
    private fun handleJsMsgForSubscriptionPurchase(jsonMsg: String?): Boolean {
        if (!AppStringUtils.isEmptyOrNull(jsonMsg)) {
            try {
                val jsonObject = JSONObject(jsonMsg!!)

                val functionName = jsonObject.getString("functionName")
                if (functionName == null) {
                    // error behavior
                    return false
                } else when (functionName) {
                    "event_annualPlanSelected" -> {
                        AppLogger.info(TAG, "event_annualPlanSelected")
                        getViewModel().onPlanSelected(true, SOURCE_WEBVIEW)
                        return true
                    }
                    "event_monthlyPlanSelected" -> {
                        AppLogger.info(TAG, "event_monthlyPlanSelected")
                        getViewModel().onPlanSelected(false, SOURCE_WEBVIEW)
                        return true
                    }
                    "purchaseButtonTapped" -> {
                        AppLogger.info(TAG, "purchaseButtonTapped jsonObject:%s", jsonObject.toString())
                        // Success, failure and cancel all end in sendPurchaseFinished, so the page
                        // hears back whatever the outcome. Success first shows the native dialog,
                        // and failure first hands the message to the view model.
                        getViewModel().purchase(
                            mController,
                            object : PurchaseCallback {
                                override fun onPurchaseSuccess() {
                                    getSuccessCallback().showPurchaseSuccessDialog()
                                    sendPurchaseFinished()
                                }

                                override fun onPurchaseFailed(errorMessage: String) {
                                    getViewModel().showPurchaseError(errorMessage)
                                    sendPurchaseFinished()
                                }

                                override fun onPurchaseCanceled() {
                                    sendPurchaseFinished()
                                }
                            }
                        )
                        return true
                    }
                    "event_planMessagingScreenDisplayed" -> {
                        // The tracked free-trial flag is true when either plan offers at least one
                        // trial day. For example, monthly 0 and annual 7 gives true, while 0 and 0
                        // gives false.
                        val sign = mSignService?.loginApp
                        sign?.onPlanMessagingShown()
                        SubscriptionTracker.trackPlanMessagingDisplayed(
                            mFromLocation,
                            (getViewModel().getUiState().value as SubscriptionUiState).getMonthlyFreeTrialDays() > 0 || (getViewModel().getUiState().value as SubscriptionUiState).getAnnualFreeTrialDays() > 0,
                            SOURCE_WEBVIEW
                        )
                        return true
                    }
                }
            } catch (e: JSONException) {
                AppLogger.error(
                    TAG,
                    "handleJsMsgForSubscriptionPurchase => json error:",
                    e.message
                )
            }
        }
        return false
    }

    /**
     * Repeats the page-loading half of onCreate without registering the listener again, so
     * repeated reloads add no extra registrations.
     */
    override fun reload() {
        prepareWebView()
        loadPurchaseUrl()
    }

    /**
     * Navigation happens only when the fragment has both a context and arguments; otherwise the
     * call loads nothing. The arguments are checked for presence but not read.
     */
    private fun loadPurchaseUrl() {
        var digitalSignageZak: String? = ""
        val bundle = mAttachedFragment.arguments
        val context = mAttachedFragment.context
        if (context != null && bundle != null) {
            // When the settings value is null, the zak header below is sent as an empty string.
            digitalSignageZak = DeviceConfigHelper.getInstance().getSettings().digitalSignageZak
            val purchaseUrl = androidx.compose.animation.a_2.q(WebDomainHelper.getWebDomain(), SubscriptionTextFormatter.getPurchasePath())
            var versionName = ""
            // The clientVersion header falls back to an empty string when the package lookup fails
            // or versionName is null.
            try {
                val packageName = context.packageName
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                versionName = packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ErrorReporter.report(e.toString())
            }
            // Every request carries the client version, zak, OS, device type, time zone and
            // language as headers, in addition to the URL.
            val navigateParamBuilder = ZmHybridProtos.NavigateParam.newBuilder()
            navigateParamBuilder.url = purchaseUrl
            val httpsHeadersBuilder = ZmHybridProtos.HttpsHeaders.newBuilder()
            httpsHeadersBuilder.putHeaders("clientVersion", versionName)
            httpsHeadersBuilder.putHeaders("zak", digitalSignageZak ?: "")
            httpsHeadersBuilder.putHeaders("deviceOs", "android")
            // Tablets send "tablet" and all other devices send "phone", as decided by
            // ZmDeviceUtils.isTabletNew.
            val deviceType = if (ZmDeviceUtils.isTabletNew()) "tablet" else "phone"
            httpsHeadersBuilder.putHeaders("deviceType", deviceType)
            httpsHeadersBuilder.putHeaders("timezone", TimeZone.getDefault().id)
            // The same language value goes under two header names, globalLang and _zm_lang.
            httpsHeadersBuilder.putHeaders("globalLang", LocaleUtils.getLanguage())
            httpsHeadersBuilder.putHeaders("_zm_lang", LocaleUtils.getLanguage())

            navigateParamBuilder.headers = httpsHeadersBuilder.build()

            navigateParamBuilder.headers = navigateParamBuilder.headers
            getWebController().navigate(navigateParamBuilder.build())
        }
    }

    fun getSuccessCallback(): PurchaseSuccessCallback {
        return successCallback
    }

    fun setSuccessCallback(successCallback: PurchaseSuccessCallback) {
        this.successCallback = successCallback
    }

    fun setController(controller: SubscriptionController?) {
        mController = controller
    }

    /**
     * Always returns true, so the back press is always consumed. The WebView's history is stepped
     * back first, and the UI is dismissed only when there is no earlier page.
     */
    fun handleBackPress(): Boolean {
        val safeWebView = webView.getSafeWebView()
        if (safeWebView != null && safeWebView.canGoBack()) {
            safeWebView.goBack()
            return true
        }
        mUi.dismiss()
        return true
    }

    /**
     * Sends an unsolicited notification, so jsCallId is empty rather than tied to a page call.
     * canFreeTrial uses the same either-plan rule as the tracking event: annual 0 and monthly 14
     * gives true.
     */
    fun sendFreeTrialStatus() {
        val jsResponseBuilder = JsResponse.Builder()
        try {
            val jsResult = JSONObject()
            jsResult.put("jsCallId", "")
            jsResult.put("returnCode", 0)
            val dataObject = JSONObject()
            val paramsObject = JSONObject()

            paramsObject.put(
                "canFreeTrial",
                (getViewModel().getUiState().value as SubscriptionUiState).getAnnualFreeTrialDays() > 0 || (getViewModel().getUiState().value as SubscriptionUiState).getMonthlyFreeTrialDays() > 0
            )
            dataObject.put("notification", "freeTrialStatusUpdated")
            dataObject.put("params", paramsObject)

            jsResult.put("result", dataObject)

            val encodeResult = JsResponseEncoder.encode(jsResult.toString())

            jsResponseBuilder.setEventData(encodeResult)
            val dafFlagsChangedResponse = jsResponseBuilder.build()
            sendResponse(dafFlagsChangedResponse)
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    /**
     * Uses the same envelope as the other notifications, with returnCode 0 and no params object,
     * only the notification name.
     */
    fun sendProNotEligible() {
        val jsResponseBuilder = JsResponse.Builder()
        try {
            val jsResult = JSONObject()
            jsResult.put("jsCallId", "")
            jsResult.put("returnCode", 0)
            val dataObject = JSONObject()
            dataObject.put("notification", "proNotEligible")

            jsResult.put("result", dataObject)

            val encodeResult = JsResponseEncoder.encode(jsResult.toString())

            jsResponseBuilder.setEventData(encodeResult)
            val dafFlagsChangedResponse = jsResponseBuilder.build()
            sendResponse(dafFlagsChangedResponse)
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    /**
     * Copies prices and trial days from the current UI state with a fixed currency. Example
     * params: {"annualPrice":..., "monthlyPrice":..., "annualFreeTrialDay":7,
     * "monthlyFreeTrialDay":0, "currency":"USD"}.
     */
    fun sendPlanInfo() {
        val jsResponseBuilder = JsResponse.Builder()
        try {
            val jsResult = JSONObject()
            jsResult.put("jsCallId", "")
            jsResult.put("returnCode", 0)
            val dataObject = JSONObject()
            val paramsObject = JSONObject()
            paramsObject.put(
                "annualPrice",
                (getViewModel().getUiState().value as SubscriptionUiState).getAnnualPrice()
            )
            paramsObject.put(
                "monthlyPrice",
                (getViewModel().getUiState().value as SubscriptionUiState).getMonthlyPrice()
            )
            paramsObject.put(
                "annualFreeTrialDay",
                (getViewModel().getUiState().value as SubscriptionUiState).getAnnualFreeTrialDays()
            )
            paramsObject.put(
                "monthlyFreeTrialDay",
                (getViewModel().getUiState().value as SubscriptionUiState).getMonthlyFreeTrialDays()
            )
            paramsObject.put("currency", "USD")
            dataObject.put("notification", "planInfoUpdated")
            dataObject.put("params", paramsObject)

            jsResult.put("result", dataObject)

            val encodeResult = JsResponseEncoder.encode(jsResult.toString())

            jsResponseBuilder.setEventData(encodeResult)
            val dafFlagsChangedResponse = jsResponseBuilder.build()
            sendResponse(dafFlagsChangedResponse)
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }

    /**
     * Called from every purchase outcome in handleJsMsgForSubscriptionPurchase. Unlike the other
     * notifications, its envelope carries no returnCode field.
     */
    fun sendPurchaseFinished() {
        val jsResponseBuilder = JsResponse.Builder()
        try {
            val jsResult = JSONObject()
            jsResult.put("jsCallId", "")

            val dataObject = JSONObject()
            dataObject.put("notification", "purchaseFinished")

            jsResult.put("result", dataObject)

            val encodeResult = JsResponseEncoder.encode(jsResult.toString())

            jsResponseBuilder.setEventData(encodeResult)
            val dafFlagsChangedResponse = jsResponseBuilder.build()
            sendResponse(dafFlagsChangedResponse)
        } catch (e: JSONException) {
            ErrorReporter.report(e.toString())
        }
    }


    /**
     * Passes false to LogicWebViewClient. Page-start events reach mUi only after the base class
     * has handled them.
     */
    class PurchaseWebViewClient(logic: BaseLogic<*>, ui: WebViewUi) : LogicWebViewClient(logic, ui, false) {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            AppLogger.debug(
                TAG,
                "onPageStarted() called with: view = [$view], url = [$url], favicon = [$favicon]"
            )
            mUi.onPageStarted(view, url, favicon)
        }

        /**
         * Returning false leaves every navigation to the WebView itself, so links load inside this
         * page rather than being routed elsewhere.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return false
        }
    }

    /**
     * Runs the base cleanup first, then releases the controller if one was set. Unregistering
     * stops billing updates from reaching a destroyed view model.
     */
    override fun onDestroy() {
        super.onDestroy()

        mController?.release()

        mMainService?.removeInAppSubscriptionListener(this)
    }

    /**
     * Billing push notifications are ignored; only subscription updates trigger any action.
     */
    override fun onInAppBillingPushNotification(appBillingPush: PTAppProtos.InAppBillingPush) {

    }

    /**
     * Skipped when the fragment has no context, so the view model never receives a null context.
     * The current controller, which may still be null, is passed along with the update.
     */
    override fun onInAppSubscriptionUpdate(appBilling: PTAppProtos.InAppBilling) {
        AppLogger.info(TAG, "appBilling:$appBilling")
        getFragment().context?.let { getViewModel().handleInAppSubscriptionUpdate(it, mController, appBilling) }
    }

    fun getFromLocation(): Int {
        return mFromLocation
    }

    fun setFromLocation(fromLocation: Int) {
        mFromLocation = fromLocation
    }

    /**
     * Assigns the constructor values to the properties that are declared without initializers.
     */
    init {
        mController = null
        successCallback = purchaseSuccessDialogCallback
        mFromLocation = fromLocation
    }

    companion object {

        private const val TAG = "SubscriptionPurchaseLogic"
        /**
         * Source tag sent with plan selections and the plan-messaging tracking event to mark them
         * as coming from the web page.
         */
        private const val SOURCE_WEBVIEW = "webview"
    }
}
