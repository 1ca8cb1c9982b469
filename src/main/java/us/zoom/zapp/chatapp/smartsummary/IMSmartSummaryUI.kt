/*
 * Hosts a summary web app inside a draggable bottom-sheet dialog fragment and ties the sheet, the
 * web view and accessibility together. onCreateView reads the fragment arguments and builds the
 * title bar. onViewReady then attaches view-model observers that feed in input text, close
 * requests, reload requests and context changes. setBottomSheetBehavior must run after the view
 * exists: it registers two accessibility actions on the pull bar and a state callback, and each
 * later state change relabels those actions and updates the spoken description. Taps and swipes on
 * the web view also move the sheet between expanded, collapsed and hidden.
 */
package us.zoom.zapp.chatapp.smartsummary

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.module.api.chat.ISmartSummaryService
import us.zoom.module.data.model.ZmChatAppModel
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AppContextViewModel
import us.zoom.proguard.BaseZappUI
import us.zoom.proguard.CenteredImageSpan
import us.zoom.proguard.DeviceConfigHelper
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.ImageLoaderManager
import us.zoom.proguard.JsInterfaceFactory
import us.zoom.proguard.LiveEvent2
import us.zoom.proguard.Logger2
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SmartSummaryViewModel
import us.zoom.proguard.StringUtils2
import us.zoom.proguard.ToastUtil
import us.zoom.proguard.WebViewManager
import us.zoom.proguard.WebViewReloadEvent
import us.zoom.proguard.ChatAppView
import us.zoom.proguard.ZappCallbackUtils
import us.zoom.proguard.ZappManager
import us.zoom.videomeetings.R
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.internal.jni.chatapp.ZappChatAppNativeCall
import us.zoom.zapp.protos.ZappProtos

@StabilityInferred(parameters = 0)
class IMSmartSummaryUI(fragment: DialogFragment, type: ZappAppInst) :
    BaseZappUI<DialogFragment>(fragment, type), ChatAppView, WebViewManager.Listener {
    companion object {
        const val TAG = "IMSmartSummaryUI"
        /**
         * Passed as the delay argument when the accessibility focus event is sent after a sheet
         * state change.
         */
        private const val BOTTOM_SHEET_DELAY_MS = 200L
    }

    /**
     * Filled from fragment arguments in onCreateView; when non-empty, targetUrl overrides the home
     * URL of every context the view model emits.
     */
    private var targetUrl: String? = null
    private var inputText: String? = null
    private var title: String? = null
    /**
     * Stays 0 until onCreateView runs with arguments present, so getSummaryType reports 0 before
     * that.
     */
    private var summaryType: Int = 0
    private var isApp: Boolean = false
    private var isThread: Boolean = false
    private var titleIconType: Int = 0
    private var isLauncherApp: Boolean = false
    private var summaryTitleView: AppCompatTextView? = null
    private var commonRootView: ViewGroup? = null
    private var pullBarContainer: LinearLayoutCompat? = null
    private var iconView: ImageView? = null
    private var bottomSheetBehavior: BottomSheetBehavior<out ViewGroup>? = null
    /**
     * Ids returned by ViewCompat.addAccessibilityAction in setBottomSheetBehavior; later state
     * changes replace the actions under these same ids, so both stay 0 until the behavior is set.
     */
    private var fullscreenActionId: Int = 0
    private var hideActionId: Int = 0
    private var chatAppData: ZmChatAppModel.Data? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read before super.onCreateView so fields such as title and chatAppData are
        // ready for the setup below; without arguments every field keeps its default.
        appFragment.arguments?.let {
            this.inputText = it.getString("inputText", "")
            this.isThread = it.getBoolean("isThread", false)
            this.targetUrl = it.getString("targetUrl", null)
            this.title = it.getString("title", null)
            this.isApp = it.getBoolean("app", true)
            // The tablet check wins over the group flag: a group chat on a tablet still gets 36, a
            // group chat on a phone gets 12, and anything else gets 11.
            summaryType = if (DeviceConfigHelper.getInstance().isTablet()) {
                36
            } else if (it.getBoolean("isGroup", false)) {
                12
            } else {
                11
            }
            this.titleIconType = it.getInt("webViewTitleIconType", 0)
            isLauncherApp = it.getBoolean("isLauncherApp", false)
            // The cast yields null when the key is absent, which skips both the icon load below
            // and the pending-callback registration in onViewCreated.
            chatAppData = it.getSerializable("data") as ZmChatAppModel.Data?
        }
        // The title bar and the view lookups below work on the view returned here, so they must
        // follow this call.
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        titleBarContainer?.addView(
            inflater.inflate(
                R.layout.zm_smart_summary_titlebar,
                container,
                false
            )
        )
        summaryTitleView = view.findViewById<AppCompatTextView>(R.id.tvSummaryTitle)
        iconView = view.findViewById<ImageView>(R.id.iv_icon)
        commonRootView = view.findViewById<ViewGroup>(R.id.zapp_common_root)
        pullBarContainer = view.findViewById<LinearLayoutCompat>(R.id.pull_bar_container)
        // The icon is loaded only when the chat app data carries a dialog icon path.
        chatAppData?.let { data ->
            data.dialogIconPath?.let { path ->
                ImageLoaderManager.getInstance().loadImage(
                    iconView,
                    path,
                    -1,
                    R.drawable.ic_zoom_iq_summary
                )
            }
        }
        setSummaryTitle(summaryTitleView, title)
        appFragment.context?.let {
            // Both drawables are mutated before tinting, so the tint stays on these instances and
            // does not reach the drawable state shared with other users of the same resource.
            val navigationBg = it.getDrawable(
                R.drawable.zm_bottom_draggable_view_bg
            )?.mutate()
            val indicator = it.getDrawable(
                R.drawable.zm_bottom_draggable_pull_bar_bg
            )?.mutate()
            navigationBg?.setTint(it.getColor(R.color.zm_v2_summary_title_bg))
            navigationBg?.let { bg ->
                view.background = bg
            }
            indicator?.setTint(it.getColor(R.color.zm_v2_bottom_drag_view_bar_bg))
            indicator?.let { indicator ->
                view.findViewById<ImageView>(R.id.pullBar)?.background = indicator
            }
        }

        // Pairs with unBindAppFragment in onDestroyView.
        ServiceLocator.getService(ISmartSummaryService::class.java)?.bindAppFragment(appFragment)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every view creation, fresh or restored, attaches the window controller listeners and
        // registers the AppContextViewModel.
        run {
            windowController?.apply {
                setContainerListener(this@IMSmartSummaryUI)
                setEnabled(true)
                setChatAppView(this@IMSmartSummaryUI)
                setWebViewListener(this@IMSmartSummaryUI)
            }
            viewModelProvider?.let { provider ->
                val dn = provider.get(AppContextViewModel::class.java)

                // A launcher app asks for the launcher context with 1 on tablets and 0 otherwise.
                // Other apps register the view model under the callback id derived from appInst
                // and the chat data, which is skipped when either of them is null.
                if (isLauncherApp) {
                    ZappManager.getInstance().getCommonZappModule()?.let { commonZappModule ->
                        commonZappModule.commonZapp.getZappLauncherContext(
                            if (DeviceConfigHelper.getInstance().isTablet()) 1 else 0,
                            dn
                        )
                    }
                } else {
                    // Register the view model to receive the pending callback for this app
                    chatAppData?.let { data ->
                        ZappCallbackUtils.getCallbackId(appInst, data)?.let { callBackId ->
                            ZappManager.getCommonZapp(appInst)
                                .addPendingCallbackUI(callBackId, dn)
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the provider to the base class first and then to ZappChatAppNativeCall;
     * unbindViewModelProvider undoes these steps in reverse order.
     */
    override fun bindViewModelProvider(provider: ViewModelProvider) {
        super.bindViewModelProvider(provider)
        ZappChatAppNativeCall.getInstance().bindViewModelProvider(provider)
    }

    override fun onDestroyView() {
        // The web view touch listener set in onWebViewCreated is cleared before the base teardown,
        // and the sheet callback is removed after it.
        val group = webViewManager?.getCurrentWebViewHolder()?.getWebView()
        group?.let {
            it.setOnTouchEventListener(null)
        }
        super.onDestroyView()
        bottomSheetBehavior?.also {
            it.removeBottomSheetCallback(bottomSheetCallback)
        }
        ServiceLocator.getService(ISmartSummaryService::class.java)?.unBindAppFragment()
    }

    override fun unbindViewModelProvider(provider: ViewModelProvider?) {
        ZappChatAppNativeCall.getInstance().unbindViewModelProvider()
        super.unbindViewModelProvider(provider)
    }

    /**
     * Reapplies the title and hides the title view when StringUtils2.isEmptyOrNull reports the
     * title empty, before the base class handles the new context.
     */
    override fun onZappContextChanged(context: ZappProtos.ZappContext?) {
        summaryTitleView?.also { textView ->
            setSummaryTitle(textView, title)
            textView.visibility = if (StringUtils2.isEmptyOrNull(title)) View.GONE else View.VISIBLE
        }
        super.onZappContextChanged(context)
    }

    /**
     * Runs on every sheet state change, but does nothing unless the root view exists, the fragment
     * has an activity and spoken feedback is on.
     */
    fun onBottomSheetStateChanged(newState: Int) {
        if (null != commonRootView) {
            if (null != appFragment.activity) {
                if (AccessibilityUtils.isSpokenFeedbackOpen(appFragment.context)) {
                    // Expanded and collapsed each build a spoken description and point the first
                    // pull-bar action at the opposite state. The hide action keeps targeting
                    // STATE_HIDDEN and only gets a refreshed label.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            val currentStateStr =
                                appFragment.getString(R.string.zm_ax_smart_summary_expanded_580495)
                            val nextStateStr =
                                appFragment.getString(R.string.zm_ax_smart_summary_expanded_fullscreen_state_580495)
                            val switchPrompt =
                                appFragment.getString(R.string.zm_ax_smart_summary_mode_580495, title)
                            setAccessibilityDescription(
                                currentStateStr +
                                        ", " +
                                        nextStateStr +
                                        ", " +
                                        switchPrompt
                            )
                            // In the expanded state the first action is relabelled to half screen,
                            // and its command collapses the sheet.
                            pullBarContainer?.let { container ->
                                addAccessibilityAction(
                                    container,
                                    fullscreenActionId,
                                    appFragment.getString(
                                        R.string.zm_ax_smart_summary_make_halfscreen_580495,
                                        title
                                    ),
                                    BottomSheetBehavior.STATE_COLLAPSED
                                )
                                addAccessibilityAction(
                                    container,
                                    hideActionId,
                                    appFragment.getString(R.string.zm_ax_smart_summary_hide_580495, title),
                                    BottomSheetBehavior.STATE_HIDDEN
                                )
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            val currentStateStr =
                                appFragment.getString(R.string.zm_ax_smart_summary_collapsed_580495)
                            val collapsedStateString =
                                appFragment.getString(R.string.zm_ax_smart_summary_expanded_halfscreen_state_580495)
                            val modePrompt = appFragment.getString(R.string.zm_ax_smart_summary_mode_580495, title)
                            setAccessibilityDescription(
                                        currentStateStr +
                                        ", " +
                                        collapsedStateString +
                                        ", " +
                                        modePrompt
                            )
                            // In the collapsed state the first action goes back to full screen and
                            // expands the sheet, which matches its initial registration.
                            pullBarContainer?.let { container ->
                                addAccessibilityAction(
                                    container,
                                    fullscreenActionId,
                                    appFragment.getString(
                                        R.string.zm_ax_smart_summary_make_fullscreen_580495,
                                        title
                                    ),
                                    BottomSheetBehavior.STATE_EXPANDED
                                )
                                addAccessibilityAction(
                                    container,
                                    hideActionId,
                                    appFragment.getString(R.string.zm_ax_smart_summary_hide_580495, title),
                                    BottomSheetBehavior.STATE_HIDDEN
                                )
                            }
                        }
                        // A hidden sheet only announces its state; the actions are left as they
                        // were.
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            AccessibilityUtils.announceForAccessibility(
                                commonRootView,
                                R.string.zm_ax_smart_summary_hidden_state_580495
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Uses the same three guards as its caller. The root view receives the description and input
     * focus, and then an accessibility focus event is sent for it.
     */
    private fun setAccessibilityDescription(description: String?) {
        if (null != commonRootView) {
            if (null != appFragment.activity) {
                if (AccessibilityUtils.isSpokenFeedbackOpen(appFragment.context)) {
                    commonRootView?.apply {
                        contentDescription = description
                        isFocusableInTouchMode = true
                        requestFocus()
                    }
                    commonRootView?.let {
                        AccessibilityUtils.sendAccessibilityFocusEvent(
                            it,
                            BOTTOM_SHEET_DELAY_MS
                        )
                    }
                }
            }
        }
    }

    /**
     * Leaves the view untouched when StringUtils2.isEmptyOrNull reports the title empty. Otherwise
     * the plain text is set at once, and the badge version is posted, so it runs on a later
     * UI-thread pass after the plain text is in place.
     */
    private fun setSummaryTitle(textView: AppCompatTextView?, title: String?) {
        if (null != textView) {
            if (!StringUtils2.isEmptyOrNull(title)) {
                textView.text = title
                textView.contentDescription = title
                textView.isFocusableInTouchMode = true
                textView.post { setTitleWithFreeTrialBadge(title, this, textView) }
            }
        }
    }

    /**
     * Replaces the title with a badge-carrying span only when titleIconType is 1 and the badge
     * drawable loads; otherwise the plain title stays.
     */
    private fun setTitleWithFreeTrialBadge(
        title: String?,
        view: IMSmartSummaryUI,
        textView: AppCompatTextView
    ) {
        // Example: the title Recap gives Recap plus two spaces, length 7. The span covers index 6
        // to 7, so the badge replaces the last space and the first space separates it from the
        // text.
        val placeHolder = "  " // placeholder for icon, need 2 spaces
        val spanned = SpannableString("$title$placeHolder")
        if (view.titleIconType == 1) {
            val badgeIcon =
                view.appFragment.getContext()?.getDrawable(R.drawable.zm_badge_free_trial)
            val info = view.appFragment.getContext()?.getString(R.string.zm_free_trial_560850)
            if (null != badgeIcon) {
                badgeIcon.setBounds(0, 0, badgeIcon.intrinsicWidth, badgeIcon.intrinsicHeight)
                spanned.setSpan(
                    CenteredImageSpan(badgeIcon),
                    spanned.length - 1,
                    spanned.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = spanned
                // The content description adds the free-trial string, so spoken feedback mentions
                // the badge, which has no text of its own.
                textView.contentDescription = "$title $info"
            }
        }
    }

    /**
     * Everything here, including storing the behavior, happens only when pullBarContainer exists,
     * so this must run after onCreateView has found the container. The returned ids are kept for
     * the replacements in onBottomSheetStateChanged.
     */
    fun setBottomSheetBehavior(behavior: BottomSheetBehavior<out ViewGroup>?) {
        pullBarContainer?.let { container ->
            bottomSheetBehavior = behavior
            fullscreenActionId = ViewCompat.addAccessibilityAction(
                container,
                appFragment.getString(
                    R.string.zm_ax_smart_summary_make_fullscreen_580495,
                    title
                ),
                createStateCommand(BottomSheetBehavior.STATE_EXPANDED)
            )
            hideActionId = ViewCompat.addAccessibilityAction(
                pullBarContainer!!,
                appFragment.getString(R.string.zm_ax_smart_summary_hide_580495, title),
                createStateCommand(BottomSheetBehavior.STATE_HIDDEN)
            )

            bottomSheetBehavior?.apply {
                addBottomSheetCallback(bottomSheetCallback)
            }
        }

    }

    /**
     * As a property it is initialised during construction, so it already exists when
     * setBottomSheetBehavior registers it and when onDestroyView removes it; slide offsets are
     * ignored.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            onBottomSheetStateChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
    /**
     * Each command captures its target state and, when run, sets that state on whatever
     * bottomSheetBehavior is current.
     */
    private fun createStateCommand(state: Int): AccessibilityViewCommand {
        return AccessibilityViewCommand { view, arguments ->
            performStateCommand(view, state, arguments)
        }
    }


    /**
     * Keeps the action id stable: ViewCompat.replaceAccessibilityAction drops the action with
     * replacedActionId and registers the new label and command under that id.
     */
    private fun addAccessibilityAction(
        view: View,
        replacedActionId: Int,
        label: String?,
        state: Int
    ) {
        ViewCompat.replaceAccessibilityAction(
            view,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(replacedActionId, null),
            label,
            createStateCommand(state)
        )
    }


    /**
     * Ignores the view and the arguments and always reports the action as handled, even when no
     * behavior is set.
     */
    private fun performStateCommand(
        view: View,
        newState: Int,
        args: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        bottomSheetBehavior?.state = newState
        return true
    }

    override fun onWebViewCreated(view: ZmSafeWebView, appId: String?) {
        view.background = appFragment.getContext()?.getDrawable(R.drawable.zm_zapp_webview_bg)
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setJsInterface(JsInterfaceFactory.createJsInterface())
        view.setOnTouchEventListener(object : ZmSafeWebView.TouchEventListener {
            // Worked cases: expanded with canScrollUp false collapses and returns, so one tap
            // never goes straight to hidden. Collapsed hides. Expanded with canScrollUp true does
            // nothing.
            override fun onTap() {
                if (!view.canScrollUp()) {
                    if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        return
                    }
                }
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            // A swipe up only grows a collapsed sheet; other states are left alone.
            override fun onSwipeUp() {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun getPriority(): Int = 10
        })
    }

    /**
     * Needs the provider, the window controller and the web view manager; if any is null, nothing
     * is observed and an error is reported instead. The observers use the view lifecycle owner, so
     * LiveData drops them when the view is destroyed.
     */
    private fun initChatAppDataObservers() {
        val provider = viewModelProvider
        if (provider != null && windowController != null && webViewManager != null) {
            val smartSummaryViewModel =
                provider.get(SmartSummaryViewModel::class.java)
            smartSummaryViewModel.setInputText(StringUtils2.safeString(inputText))
            smartSummaryViewModel.setThread(isThread)

            // Only the closeModal action dismisses; any other content, or a null event, is
            // ignored.
            smartSummaryViewModel.getActionEvent().observe(
                appFragment.viewLifecycleOwner,
                FunctionObserverAdapter<LiveEvent2<String>?> { event ->
                    if ("closeModal" == event?.getContent()) {
                        appFragment.dismissAllowingStateLoss()
                    }
                })

            viewModelProvider!!.get(AppContextViewModel::class.java).run {
                this.getReloadEvent().observe(appFragment.viewLifecycleOwner, object : Observer<WebViewReloadEvent> {
                    override fun onChanged(value: WebViewReloadEvent) {
                        // A reload type of 0 is ignored. Otherwise the matching web view loads its
                        // original URL when one exists and falls back to a plain reload.
                        if (value.getReloadType() != 0) {
                            val holder = webViewManager?.getWebViewHolder(value.getAppId())
                            val webView = holder?.getWebView()
                            val originalUrl = webView?.originalUrl
                            if (!StringUtils2.isEmptyOrNull(originalUrl)) {
                                holder?.loadUrl(originalUrl!!)
                            } else {
                                webView?.reload()
                            }
                        }
                    }
                })
                this.getZappContext().observe(
                    appFragment.viewLifecycleOwner,
                    FunctionObserverAdapter<ZappProtos.ZappContext> { newContext ->
                        newContext.let {
                            var tempContext = it
                            // Example: with targetUrl set, a context with any home URL is rebuilt
                            // with targetUrl as its home URL before onZappContextChanged sees it;
                            // an empty targetUrl passes the context through unchanged.
                            if (!StringUtils2.isEmptyOrNull(targetUrl)) {
                                tempContext = it.toBuilder().setHomeUrl(targetUrl).build()
                            }
                            onZappContextChanged(tempContext)
                        }
                    })
            }
            return
        }
        ErrorReporter.report(IllegalArgumentException("mProvider, mZappImpl or mContainerManager is null"))
    }

    override fun onClose() {
        appFragment.dismissAllowingStateLoss()
    }

    /**
     * Both progress methods only change the visibility of the base progress view and do nothing
     * when it is null.
     */
    override fun hideProgressBar() {
        Logger2.log(TAG, "endProgressBar")
        progressView?.apply {
            visibility = View.GONE
        }
    }

    override fun getSummaryType(): Int {
        return this.summaryType
    }

    override fun onDismiss() {
        appFragment.dismissAllowingStateLoss()
    }

    /**
     * Shows a long unknown-error toast before dismissing; onClose, onDismiss and closeModal
     * dismiss without one.
     */
    override fun onError() {
        ToastUtil.showToast(R.string.zm_alert_unknown_error, Toast.LENGTH_LONG)
        appFragment.dismissAllowingStateLoss()
    }

    /**
     * Observers are attached after the base class reports the view ready, not in onViewCreated.
     */
    override fun onViewReady() {
        super.onViewReady()
        initChatAppDataObservers()
    }

    override fun showProgressBar() {
        Logger2.log(TAG, "startProgressBar")
        progressView?.apply {
            visibility = View.VISIBLE
        }
    }
}
