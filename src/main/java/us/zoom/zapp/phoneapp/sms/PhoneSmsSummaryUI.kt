/*
 * Shows an SMS summary mini-app in a bottom-sheet dialog and keeps the sheet accessible to screen
 * readers. onCreateView reads the fragment arguments, builds the title bar and the tinted
 * backgrounds, and shows a progress bar until the page finishes or fails. Once the fragment
 * provides the sheet behavior, custom accessibility actions are set on the pull bar. A sheet
 * callback relabels those actions and announces each new state. In onViewCreated the UI registers
 * itself with the window controller and, when context data is complete, asks the common app
 * instance to open the app context. Web-view swipes move the sheet between expanded, collapsed and
 * hidden.
 */
package us.zoom.zapp.phoneapp.sms

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.hybrid.safeweb.core.ZmSafeWebView
import us.zoom.module.data.model.ZmPhoneAppModel
import us.zoom.proguard.CenteredImageSpan
import us.zoom.proguard.OpenAppContextCallback
import us.zoom.proguard.ZappActionViewModel
import us.zoom.proguard.ZappBaseUI
import us.zoom.proguard.ZappCommonViewModel
import us.zoom.proguard.ZappContainerManager
import us.zoom.proguard.ZappInstanceManager
import us.zoom.proguard.ZappJsInterfaceProvider
import us.zoom.proguard.ZappPageListener
import us.zoom.proguard.ZappWebViewListener
import us.zoom.proguard.ZmAccessibilityUtils
import us.zoom.proguard.ZmExceptionReporter
import us.zoom.proguard.ZmImageLoader
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmStringUtils
import us.zoom.proguard.ZmToast
import us.zoom.zapp.data.ZappAppInst
import us.zoom.zapp.internal.jni.phoneapp.ZappPhoneAppNativeCall
import us.zoom.zapp.protos.ZappProtos

class PhoneSmsSummaryUI(
    fragment: DialogFragment,
    zappInst: ZappAppInst
) : ZappBaseUI<DialogFragment>(fragment, zappInst), ZappPageListener, ZappContainerManager.Listener {

    companion object {
        /**
         * Delay passed to requestAccessibilityFocus after the root's description changes, so focus
         * moves once the new text is set.
         */
        private const val DELAY_MS = 200L
        /**
         * Log tag, also reused by the error message reported when the context data is incomplete.
         */
        const val TAG = "PbxSmsSummaryUI"
    }

    /**
     * Read from the "inputText" argument, which defaults to an empty string when the key is
     * absent.
     */
    private var inputText: String? = null
    private var targetUrl: String? = null
    private var title: String? = null
    private var isApp = false
    private var runningEnv = 0
    private var titleView: AppCompatTextView? = null
    private var iconView: ImageView? = null
    private var rootView: ViewGroup? = null
    private var pullBarContainer: LinearLayoutCompat? = null
    /**
     * Id returned when the first pull-bar action is added; updateAccessibilityState swaps the
     * label and target state of the action with this id.
     */
    private var fullScreenActionId: Int = 0
    /**
     * Id of the pull-bar action that hides the sheet; it is re-registered on every expanded or
     * collapsed change so it keeps its command.
     */
    private var hideActionId: Int = 0
    private var bottomSheetBehavior: BottomSheetBehavior<out ViewGroup>? = null
    /**
     * Chooses the badge drawn after the title in applyTitleSpan; it stays 0 when the argument is
     * missing.
     */
    private var webViewTitleIconType: Int = 0
    /**
     * Deserialized from "context_data"; onViewCreated needs it to request the app context, and its
     * iconPath sets the title icon.
     */
    private var contextData: ZmPhoneAppModel.Data? = null

    /**
     * To listen to the bottom dialog state changes to set the accessibility strings for
     * collapsed/half screen presentation of the dialog.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        // Runs on every settled state change. updateAccessibilityState returns at once unless
        // spoken feedback is on.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            updateAccessibilityState(newState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View {
        // With no arguments bundle, every field keeps its default: runningEnv stays 0, isApp false
        // and the title null, so no title text is set.
        fragment.arguments?.let { args ->
            inputText = args.getString("inputText", "")
            targetUrl = args.getString("targetUrl", null)
            title = args.getString("title", null)
            isApp = args.getBoolean("app", true)
            // group conversations run in a different environment
            val isChat = args.getBoolean("isGroup", false)
            // The same isGroup-to-environment mapping is applied again from contextData in
            // onViewCreated. getRunningEnv returns this value to the base class.
            runningEnv = when {
                isChat -> 33
                else -> 32
            }
            webViewTitleIconType =
                args.getInt("webViewTitleIconType", 0)

            // From API 33 the typed BundleCompat lookup avoids the deprecated untyped
            // getSerializable. The older branch casts the result, so a value of another type would
            // throw.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                contextData =
                    BundleCompat.getSerializable(
                        args,
                        "context_data",
                        ZmPhoneAppModel.Data::class.java
                    )
            } else {
                @Suppress("DEPRECATION")
                contextData = args.getSerializable("context_data") as ZmPhoneAppModel.Data?
            }
        }
        // The base class builds the view. Everything below runs on that view, so findViewById
        // searches the base layout plus the inflated title bar.
        return super.onCreateView(inflater, container, state).apply {
            progressBar = findViewById(us.zoom.videomeetings.R.id.zm_zapp_store_progress)
            // The progress bar stays visible until onPageFinished or onLoadFailed hides it.
            showProgress()

            // add the dialog title bar to the dialog.
            titleBarContainer?.let {
                // The title bar is inflated with attachToRoot false and then added by hand, so it
                // goes into titleBarContainer and not the dialog container. When the container is
                // null, no title bar is added.
                val titleBar = inflater.inflate(
                    us.zoom.videomeetings.R.layout.zm_pbx_sms_summary_titlebar,
                    container,
                    false
                )
                it.addView(titleBar)
            }

            titleView = findViewById(us.zoom.videomeetings.R.id.tvSummaryTitle)
            iconView = findViewById(us.zoom.videomeetings.R.id.iv_icon)
            // The qualified receiver is needed because inside apply, rootView would resolve to the
            // View's own rootView property.
            this@PhoneSmsSummaryUI.rootView = findViewById(us.zoom.videomeetings.R.id.zapp_common_root)
            pullBarContainer = findViewById(us.zoom.videomeetings.R.id.pull_bar_container)

            contextData?.iconPath?.let {
                ZmImageLoader.getInstance().loadImage(
                    iconView,
                    it,
                    -1,
                    us.zoom.videomeetings.R.drawable.ic_zoom_iq_summary
                )
            }

            // This must come after titleView is looked up; otherwise the null check in
            // setTitleText would skip the title.
            setTitleText(titleView, title)


            fragment.context?.let { context ->
                val dialogBackground =
                    context.getDrawable(
                        us.zoom.videomeetings.R.drawable.zm_bottom_draggable_view_bg
                    )?.mutate()

                // Both drawables are mutated before tinting, so the tint stays on these instances
                // and does not change other views that use the same drawable resource.
                val pullBarBackground =
                    context.getDrawable(
                        us.zoom.videomeetings.R.drawable.zm_bottom_draggable_pull_bar_bg
                    )?.mutate()

                // give the top part of dialog window a background color
                dialogBackground?.let {
                    it.setTint(
                        context.getColor(
                            us.zoom.videomeetings.R.color.zm_v2_summary_title_bg
                        )
                    )
                    this.background = dialogBackground
                }

                // the pull bar at the center top
                pullBarBackground?.let {
                    it.setTint(
                        context.getColor(
                            us.zoom.videomeetings.R.color.zm_v2_bottom_drag_view_bar_bg
                        )
                    )
                    findViewById<ImageView>(us.zoom.videomeetings.R.id.pullBar)?.background = it
                }
            }
        }
    }

    /**
     * The native call is bound after the base class, and on unbind it is released first, so it
     * only holds the provider while the base class does.
     */
    override fun bindViewModelProvider(provider: ViewModelProvider) {
        super.bindViewModelProvider(provider)
        ZappPhoneAppNativeCall.getInstance().bindViewModelProvider(provider)
    }

    override fun unbindViewModelProvider(provider: ViewModelProvider?) {
        ZappPhoneAppNativeCall.getInstance().unbindViewModelProvider()
        super.unbindViewModelProvider(provider)
    }

    override fun onNavigateForward() {
    }

    override fun onNavigateBack() {
    }

    /**
     * Dismisses with state loss allowed, so the dialog still closes if the failure arrives after
     * the host saved its state.
     */
    override fun onLoadFailed() {
        hideProgress()
        ZmToast.show(us.zoom.videomeetings.R.string.zm_alert_unknown_error, 1)
        fragment.dismissAllowingStateLoss()
    }

    override fun onAppClosed() {
        fragment.dismissAllowingStateLoss()
    }

    override fun onCloseRequested() {
        fragment.dismissAllowingStateLoss()
    }

    /**
     * Observers are attached only after the base class reports that its view models exist, because
     * observeDataChanges reads them through modelProvider.
     */
    override fun onViewModelsReady() {
        super.onViewModelsReady()
        observeDataChanges()
    }

    /**
     * The title gets two trailing spaces, and the last one is replaced by a centered badge image.
     * For "Summary" (7 chars) the string is 9 long, so the span covers index 8 to 9, and one plain
     * space separates the word from the badge. If the badge drawable can't be loaded, or the icon
     * type isn't 1, the plain text set earlier stays.
     */
    private fun applyTitleSpan(text: String?, ui: PhoneSmsSummaryUI, textView: AppCompatTextView) {
        val titleText = SpannableString("$text  ")
        // 1: the title shows a free trial badge
        if (ui.webViewTitleIconType == 1) {
            val d0 = ui.fragment.context?.getDrawable(us.zoom.videomeetings.R.drawable.zm_badge_free_trial)
            val d1 = ui.fragment.context?.getString(us.zoom.videomeetings.R.string.zm_free_trial_560850)
            if (d0 != null) {
                d0.setBounds(0, 0, d0.intrinsicWidth, d0.intrinsicHeight)
                val span = CenteredImageSpan(d0)
                // INCLUSIVE_EXCLUSIVE over only the final character means the image replaces that
                // space and nothing else.
                titleText.setSpan(span, titleText.length - 1, titleText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textView.text = titleText
                // The spoken description joins the title with the badge string, so screen readers
                // say what the image shows.
                textView.contentDescription = "$text $d1"
            }
        }
    }

    /**
     * Empty or null titles leave the view unchanged. Plain text and description are set at once,
     * and the badge span is added in a posted callback after the view is attached.
     */
    private fun setTitleText(view: AppCompatTextView?, text: String?) {
        if (view != null && !ZmStringUtils.isEmptyOrNull(text)) {
            view.text = text
            view.contentDescription = text
            view.isFocusableInTouchMode = true
            view.post {
                applyTitleSpan(text, this, view)
            }
        }
    }

    /**
     * Each command moves the sheet to a fixed state and reports the action as handled. It reads
     * bottomSheetBehavior when it runs, so it does nothing if no behavior has been set.
     */
    private fun createAccessibilityCommand(state: Int): AccessibilityViewCommand {
        return AccessibilityViewCommand { _, _ ->
            bottomSheetBehavior?.state = state
            true
        }
    }

    /**
     * Re-registers the action with the given id under a new label and command, so the same action
     * slot can toggle between full screen and half screen.
     */
    private fun addAccessibilityAction(
        view: View,
        replacedAction: Int,
        label: String,
        state: Int
    ) {
        ViewCompat.replaceAccessibilityAction(
            view,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                replacedAction,
                null
            ),
            label,
            createAccessibilityCommand(state)
        )
    }

    /**
     * This must be called after onCreateView. If the pull bar hasn't been found, the call returns
     * before even storing the behavior, so no actions, swipe handling or callback take effect.
     * Calling it twice adds a second pair of actions and a second callback.
     */
    fun setBottomSheetBehavior(newBehavior: BottomSheetBehavior<out ViewGroup>?) {
        if (pullBarContainer == null) return
        bottomSheetBehavior = newBehavior
        // The stored ids let updateAccessibilityState later replace these actions rather than add
        // new ones.
        fullScreenActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer!!,
            fragment.getString(
                us.zoom.videomeetings.R.string.zm_ax_smart_summary_make_fullscreen_580495,
                title
            ),
            createAccessibilityCommand(
                BottomSheetBehavior.STATE_EXPANDED
            )
        )
        hideActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer!!,
            fragment.getString(
                us.zoom.videomeetings.R.string.zm_ax_smart_summary_hide_580495,
                title
            ),
            createAccessibilityCommand(
                BottomSheetBehavior.STATE_HIDDEN
            )
        )
        bottomSheetBehavior?.addBottomSheetCallback(
            bottomSheetCallback
        )
    }

    /**
     * States other than expanded, collapsed and hidden, such as dragging or settling, change
     * nothing. When expanded, the first action's label becomes "half screen" and it targets
     * COLLAPSED. When collapsed, it goes back to "full screen" targeting EXPANDED. The hide action
     * is re-registered each time with the same target.
     */
    fun updateAccessibilityState(state: Int) {
        if (rootView != null && fragment.activity != null &&
            ZmAccessibilityUtils.isSpokenFeedbackEnabled(fragment.context)
        ) {
            when (state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    rootView?.let { view ->
                        val expandedDescription = fragment.getString(
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_expanded_580495
                        )
                        val fullScreenDescription = fragment.getString(
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_expanded_fullscreen_state_580495
                        )
                        val modeString = fragment.getString(
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_mode_580495,
                            title
                        )
                        // The announcement is built from the state, the mode and the title, joined
                        // by commas.
                        announceDescription("${expandedDescription}, ${fullScreenDescription}, $modeString")
                    }
                    pullBarContainer?.let {
                        addAccessibilityAction(
                            it,
                            fullScreenActionId,
                            fragment.getString(
                                us.zoom.videomeetings.R.string.zm_ax_smart_summary_make_halfscreen_580495,
                                title
                            ),
                            BottomSheetBehavior.STATE_COLLAPSED
                        )
                        addAccessibilityAction(
                            it,
                            hideActionId,
                            fragment.getString(
                                us.zoom.videomeetings.R.string.zm_ax_smart_summary_hide_580495,
                                title
                            ),
                            BottomSheetBehavior.STATE_HIDDEN
                        )
                    }
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    rootView?.let { view ->
                        val halfScreenDescription = fragment.getString(
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_collapsed_580495
                        )
                        val fullScreenStateName = fragment.getString(
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_expanded_halfscreen_state_580495
                        )
                        val modeDescription = fragment.getString(
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_mode_580495,
                            title
                        )
                        announceDescription(
                            "${halfScreenDescription}, $fullScreenStateName, $modeDescription"
                        )
                    }
                    pullBarContainer?.let {
                        addAccessibilityAction(
                            it,
                            fullScreenActionId,
                            fragment.getString(
                                us.zoom.videomeetings.R.string.zm_ax_smart_summary_make_fullscreen_580495,
                                title
                            ),
                            BottomSheetBehavior.STATE_EXPANDED
                        )
                        addAccessibilityAction(
                            it,
                            hideActionId,
                            fragment.getString(
                                us.zoom.videomeetings.R.string.zm_ax_smart_summary_hide_580495,
                                title
                            ),
                            BottomSheetBehavior.STATE_HIDDEN
                        )
                    }
                }

                // Hiding only announces the state; no pull-bar actions are changed.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    rootView?.let {
                        ZmAccessibilityUtils.announceForAccessibility(
                            it,
                            us.zoom.videomeetings.R.string.zm_ax_smart_summary_hidden_state_580495
                        )
                    }
                }
            }
        }
    }

    /**
     * The root's content description is replaced and then focused, so the screen reader speaks the
     * new text. The accessibility focus request is delayed by DELAY_MS. The root keeps this
     * description afterward.
     */
    private fun announceDescription(description: String) {
        if (rootView != null
            && fragment.activity != null && ZmAccessibilityUtils.isSpokenFeedbackEnabled(fragment.context)
        ) {
            val accessibilityView = rootView
            accessibilityView?.apply {
                contentDescription = description
                isFocusableInTouchMode = true
                requestFocus()
                ZmAccessibilityUtils.requestAccessibilityFocus(this@PhoneSmsSummaryUI.rootView, DELAY_MS)
            }
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {
        hideProgress()
    }

    /**
     * The swipe listener drives the sheet. A swipe down collapses an expanded sheet only when the
     * web page is scrolled to its top, so scrolling inside the page still works. A swipe down on a
     * collapsed sheet hides it, and a swipe up on a collapsed sheet expands it. With no behavior
     * set, all swipes do nothing.
     */
    override fun onWebViewCreated(zmWebView: ZmSafeWebView, appId: String?) {
        zmWebView.setBackground(fragment.context?.getDrawable(us.zoom.videomeetings.R.drawable.zm_zapp_webview_bg))
        zmWebView.setBackgroundColor(Color.TRANSPARENT)
        zmWebView.setJsInterface(ZappJsInterfaceProvider.getJsInterface())
        zmWebView.setOnTouchEventListener(object : ZmSafeWebView.OnTouchEventListener {
            override fun onSwipeDown() {
                if (!zmWebView.canScrollUp() && bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }

            override fun onSwipeUp() {
                if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun getSwipeThreshold(): Int {
                return 10
            }
        })
    }

    override fun getRunningEnv() = runningEnv

    /**
     * The touch listener is cleared before the base teardown so the web view stops calling back
     * into this UI. The base teardown runs on both branches, and the sheet callback is removed
     * last.
     */
    override fun onDestroyView() {
        val v = containerManager?.getCurrentUnit()

        if (v != null) {
            v.getWebView()?.setOnTouchEventListener(null)
            super.onDestroyView()
        } else {
            super.onDestroyView()
        }
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * The title is re-applied and the title view is hidden when the title is empty. After the base
     * update, the web view of the unit whose app id matches the new context gets a white
     * background.
     */
    override fun onZappContextUpdated(zappContext: ZappProtos.ZappContext?) {
        titleView?.apply {
            setTitleText(this, title)
            visibility = if (!ZmStringUtils.isEmptyOrNull(title)) View.VISIBLE else View.GONE
        }
        super.onZappContextUpdated(zappContext)
        val v = zappContext?.let { containerManager?.getUnitByAppId(it.appId) }

        v?.getWebView()?.setBackgroundResource(us.zoom.videomeetings.R.color.zm_white)
    }

    private fun showProgress() {
        progressBar?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressBar?.visibility = View.GONE
    }

    /**
     * The close observer is tied to the view lifecycle, so it stops with the view. If any of the
     * three dependencies is missing, an error is reported and no observer is attached, so a
     * "closeModal" event won't dismiss the dialog.
     */
    private fun observeDataChanges() {
        if (modelProvider != null && windowController != null && containerManager != null) {
            modelProvider!!.get(ZappActionViewModel::class.java).getActionEvent().observe(fragment.viewLifecycleOwner) {
                if ("closeModal".equals(it?.getContent())) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        } else {
            ZmExceptionReporter.report(IllegalArgumentException("mProvider, mZappImpl or mContainerManager is null"))
        }
    }

    override fun onViewCreated(rootView: View, state: Bundle?) {
        // Listener registration and the open-app-context request run whether or not a saved state
        // bundle is passed in.
        run {
            // register this UI's callbacks
            windowController?.let {
                it.setWebViewListener(this as ZappWebViewListener)
                it.setActive(true)
                it.setPageListener(this as ZappPageListener)
                it.setContainerListener(this as ZappContainerManager.Listener)
            }

            // Nothing is requested when the common app instance, the model provider or contextData
            // is missing.
            ZappInstanceManager.get(appInst).getCommonZapp()?.let { c ->
                modelProvider?.apply {
                    if (contextData != null) {
                        ZmLog.e(
                            TAG,
                            "IPhoneAppShortcutAPI doOpenAppContext initZappUIContext: appid;%s, actionid:%s",
                            contextData?.appId,
                            contextData?.actionId
                        )

                        // Initiate action attaching the session, and sms consumer with context info
                        if (!ZmStringUtils.isEmptyOrNull(contextData!!.appId) &&
                            !ZmStringUtils.isEmptyOrNull(contextData!!.actionId) &&
                            !ZmStringUtils.isEmptyOrNull(contextData!!.sessionId) &&
                            !ZmStringUtils.isEmptyOrNull(contextData!!.smsExtensionJson)
                        ) {
                            // The running environment here comes from contextData.isGroup, using
                            // the same mapping as onCreateView. A null url becomes a safe string.
                            val openAppParam = ZappProtos.ZappOpenAppParam.newBuilder()
                                .setAppId(contextData!!.appId)
                                .setOpenPurpose(0)
                                .setRunningEnv(if (contextData!!.isGroup) 33 else 32)
                                .setTargetUrl(ZmStringUtils.safeString(contextData!!.url))
                                .putExTraParas(
                                    5,
                                    contextData!!.actionId
                                )
                                .putExTraParas(
                                    1,
                                    "shortcutInCompose"
                                )
                                .putExTraParas(
                                    2,
                                    contextData!!.sessionId
                                )
                                .putExTraParas(
                                    13,
                                    contextData!!.smsExtensionJson
                                )
                                .putExTraParas(
                                    11,
                                    contextData!!.appFeature.toString()
                                )
                                .build()

                            // The common view model is cast to the callback type and receives the
                            // result of the open-app-context request.
                            c.getOpenAppContext(openAppParam, (this.get(ZappCommonViewModel::class.java) as OpenAppContextCallback))
                        } else {
                            ZmExceptionReporter.reportMessage("PbxSmsSummaryUI Data Model info is null")
                        }
                    }
                }
            }
        }
    }

}
