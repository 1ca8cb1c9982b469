/*
 * Builds an audio settings screen whose profile options (types 1, 2 and 4), ringtone entry and
 * Audio ISO create, update and delete buttons are driven by a SettingAudioViewModel. Clicks arrive
 * in onClick, which asks the view model to select or reset a profile or opens dialogs and the
 * record page. The view model answers through three LiveData streams observed in observeViewModel,
 * whose handlers redraw check marks, enabled states and the Audio ISO buttons. audioProfileViews
 * is the shared table from profile type to check icon and option view; it is rebuilt lazily and
 * whenever the Audio ISO row appears or disappears, and it also feeds the accessibility delegates.
 * The record page's result returns through onActivityResult under AUDIO_ISO_REQUEST_CODE.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.common.ZMRingtoneMgr
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtoneConfigFragment
import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.SystemInfoHelper
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.viewmodel.SettingAudioViewModel
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.prism.dialog.PrismDialogInterface
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.Logger2
import us.zoom.proguard.RingtoneMgrHolder
import us.zoom.proguard.RingtoneRouter
import us.zoom.proguard.RouteLauncher
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SettingAudioBinding
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * Acts as both the dialog fragment and the click listener for all its buttons, so every view
 * registered in onViewCreated must have a branch in onClick or its clicks are ignored.
 */
class SettingAudioFragment() : BaseDialogFragment(), View.OnClickListener {

    /**
     * Scoped to this fragment and created on first access. onViewCreated also adds it as a
     * lifecycle observer.
     */
    private val viewModelLazy: SettingAudioViewModel by viewModels()

    /**
     * Assigned in onCreateView. Everything that touches it, including updateLoginState from
     * onResume and the accessibility delegates, must run after that or the lateinit access throws.
     */
    private lateinit var bindingView: SettingAudioBinding

    /**
     * Entries are (profile type, (check icon, option view)). The field stays null until
     * rebuildAudioProfileViews runs, and readers rebuild it when they find null. List order
     * matters because the index is what the accessibility delegate reports as an option's row.
     */
    private var audioProfileViews: List<Pair<Int, Pair<View, View>>>? = null

    companion object Launcher {
        private const val TAG = "SettingAudioFragment"

        /**
         * The same code is passed to SettingPAIRecordFragment.showRecordPage and matched in
         * onActivityResult, so both must keep using this constant.
         */
        const val AUDIO_ISO_REQUEST_CODE = 1025

        private const val AUDIO_PROFILE_SELECTION_MODE_KEY = "audio_profile_selection_mode"

        /**
         * @param containerFragment Use this fragment as container to show audio settings.
         */
        @JvmStatic
        fun showAudioSettings(containerFragment: Fragment?) {
            // With a null container nothing happens. The empty Bundle has no "show_as_dialog" key,
            // so setupViews keeps the back button rather than the close button.
            containerFragment?.apply {
                SimpleActivity.show(
                    this,
                    SettingAudioFragment::class.java.name,
                    Bundle(),
                    0,
                    3,
                    false,
                    0
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the framework attaches the returned root.
        bindingView = SettingAudioBinding.inflate(inflater, container, false)
        return bindingView.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ringtone panel follows sign-in changes made while the
        // screen was in the background.
        updateLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an activity nothing is wired: no listeners, no observers, no ringtone loading.
        if (activity != null) {
            bindingView.btnBack.setOnClickListener(this)
            bindingView.btnClose.setOnClickListener(this)
            bindingView.optionRingtone.setOnClickListener(this)
            bindingView.optionAutoNoise.setOnClickListener(this)
            bindingView.optionOriginalSound.setOnClickListener(this)
            bindingView.optionAudioIso.setOnClickListener(this)
            bindingView.btnUpdateAudioIso.setOnClickListener(this)
            bindingView.btnDeleteAudioIso.setOnClickListener(this)
            // Built before the observers so the first LiveData delivery already finds a populated
            // list. The Audio ISO entry is included only if audioIsoVisibleData already holds
            // true.
            rebuildAudioProfileViews()
            // Observers use viewLifecycleOwner, so updates stop when the view is destroyed and
            // start again with a new view.
            observeViewModel()
            lifecycle.addObserver(viewModelLazy)
            initRingtoneManager()
            setupViews(view)
        }
    }

    private fun setupViews(view: View) {
        // Missing arguments or a missing key yield null, which is treated the same as false.
        val showDialog = arguments?.getBoolean("show_as_dialog")
        if (showDialog == true) {
            bindingView.btnBack.visibility = View.GONE
            bindingView.btnClose.visibility = View.VISIBLE
        }
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            view.findViewById<View>(R.id.panelTitleBar)
                .setBackgroundColor(resources.getColor(R.color.zm_white))
            (view.findViewById<View>(R.id.txtTitle) as TextView).setTextColor(
                resources.getColor(R.color.zm_v2_txt_primary)
            );
            bindingView.btnBack.setImageDrawable(resources.getDrawable(R.drawable.zm_ic_back_tablet))
            bindingView.root.setBackgroundResource(R.drawable.zm_window_bg);
        }

        // A mandatory profile from the account disables all three profile options. The delegates
        // below still give them list semantics for screen readers.
        val isOptional = isAudioProfileOptional()

        bindingView.optionAutoNoise.isEnabled = isOptional
        bindingView.optionOriginalSound.isEnabled = isOptional
        bindingView.optionAudioIso.isEnabled = isOptional

        bindingView.optionAutoNoise.accessibilityDelegate = profileAccessibilityDelegate
        bindingView.optionOriginalSound.accessibilityDelegate = profileAccessibilityDelegate
        bindingView.optionAudioIso.accessibilityDelegate = profileAccessibilityDelegate

        bindingView.panelAudioProfile.accessibilityDelegate = categoryAccessibilityDelegate
    }

    /**
     * 初始化 ringtoneManager
     */
    private fun initRingtoneManager() {
        val mainboard = ZmMainBoardMgr.getMainboard()
        // Ringtones load only when the main board exists, is initialized and ringtones are
        // enabled; otherwise loading is skipped.
        if (mainboard != null && mainboard.isInitialized && ZMRingtoneMgr.isRingtoneEnabled()) {
            RingtoneMgrHolder.getRingtoneMgr()?.let {
                it.loadRingtones(true)
            }
        }

    }

    private fun refreshDisabledState() {
        // Only the Audio ISO option is disabled here; the other two keep whatever setupViews gave
        // them. Because optionAudioIso is now disabled, the following updateAudioIsoVisibility
        // call always hides the delete and update buttons, even for type 4.
        bindingView.optionAudioIso.isEnabled = false
        val state = viewModelLazy.audioProfileTypeData.value

        updateAudioIsoVisibility(state?.peekContent()?.first)
    }

    private fun refreshEnabledState() {
        // Re-enabling still respects a mandatory profile, so a mandatory account keeps the option
        // disabled and the buttons hidden.
        bindingView.optionAudioIso.isEnabled = isAudioProfileOptional()
        val state = viewModelLazy.audioProfileTypeData.value
        updateAudioIsoVisibility(state?.peekContent()?.first)
    }

    private fun isAudioProfileOptional(): Boolean {
        val profile = AudioSettingHelper.getInstance().getAudioProfileResult()
        // No profile result counts as optional. Example: a result with is_mandatory true returns
        // false, and the three options are disabled.
        return profile == null || !profile.isIs_mandatory()
    }

    private fun selectProfileOne() {
        // 1 and 2 are the types paired with the auto-noise and original-sound rows in
        // rebuildAudioProfileViews.
        viewModelLazy.selectAudioProfile(1)
    }

    private fun selectProfileTwo() {
        viewModelLazy.selectAudioProfile(2)
    }

    private fun closeSettings() {
        // Three close paths. On tablets a route closes the settings fragment, and nothing happens
        // if no fragment manager is found. A fragment shown as a dialog dismisses itself.
        // Otherwise the hosting activity finishes.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                RouteLauncher.launch(
                    "route_action",
                    "fragment_route_close",
                    fragmentManager,
                    "tablet_settings_fragment_route"
                )
            }
        } else if (showsDialog) {
            dismiss()
        } else {
            val zmActivity = activity
            zmActivity?.finish()
        }
    }

    private fun closeFragment() {
        // The close button bypasses closeSettings and finishes only this fragment.
        finishFragment(true)
    }

    private fun openRingtoneConfig() {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fmToPush = getFragmentManagerByType(1)
            RingtoneRouter.showRingtoneConfig(fmToPush)
        } else {
            SettingRingtoneConfigFragment.a(this)
        }
    }

    private fun reSelectAudioProfileViews(
        audioProfileType: Int,
        mProfileNeedFocus: Boolean
    ) {

        Logger2.info(TAG, "reSelectAudioProfileViews, audioProfileType:$audioProfileType,profileNeedFocus:$mProfileNeedFocus");
        // Covers calls that arrive before onViewCreated built the list.
        if (audioProfileViews == null) {
            rebuildAudioProfileViews()
        }
        // The matching type's check icon becomes VISIBLE and the others INVISIBLE, which keeps
        // their layout space. Example: type 2 while type 1 was checked turns entry 2 visible and
        // entry 1 invisible.
        audioProfileViews?.forEach {
            // The check icon's current visibility, compared with the target to detect whether this
            // entry's selection actually changed.
            val type = it.second.first.visibility
            val visibility = if (it.first == audioProfileType) View.VISIBLE else View.INVISIBLE
            // with accessibility on, focus the selected option or announce its check mark
            if (mProfileNeedFocus || type != visibility) {
                // Only the newly checked entry acts, and only with accessibility on. Focus moves
                // to its option after 1000 ms when requested; otherwise its check icon's
                // description is announced after 500 ms. In the type-2 example only entry 2 is
                // announced.
                if (visibility == View.VISIBLE && AccessibilityUtils.isAccessibilityEnabled(context)) {
                    if (mProfileNeedFocus) {
                        it.second.second.postDelayed({
                            it.second.second.requestFocus()
                            AccessibilityUtils.requestAccessibilityFocus(it.second.second)
                        }, 1000L)
                    } else {
                        it.second.first.postDelayed({
                            AccessibilityUtils.announceForAccessibility(
                                it.second.first,
                                it.second.first.contentDescription
                            )
                        }, 500L)
                    }
                }
            }

            it.second.first.visibility = visibility
            // The selected option stops being clickable so tapping it again does not re-run
            // selection. All options stay focusable for screen-reader navigation.
            it.second.second.isClickable = (it.first != audioProfileType)
            it.second.second.isFocusable = true
        }
        // Applies only while the Audio ISO title is shown. When the view model makes it
        // unfocusable, an empty description keeps it from being read.
        val audioIsoVisibility = bindingView.panelAudioIsoTitle.visibility
        if (audioIsoVisibility == View.VISIBLE) {
            bindingView.panelAudioIsoTitle.isFocusable = viewModelLazy.isAudioIsoTitleFocusable()
            bindingView.panelAudioIsoTitle.contentDescription =
                if (bindingView.panelAudioIsoTitle.isFocusable) getString(R.string.zm_option_title_audio_iso_804107) else ""
        }

        // Runs last so the buttons reflect the type just applied.
        updateAudioIsoVisibility(audioProfileType)
    }

    private fun updateAudioIsoVisibility(audioProfileType: Int?) {
        // The buttons show only if the type is 4, the option is enabled, the device supports it,
        // the account allows it and an Audio ISO already exists. Any failed check falls through to
        // GONE. Example: type 4 with nothing recorded hides both buttons.
        if (audioProfileType == 4) {
            if (bindingView.optionAudioIso.isEnabled && viewModelLazy.isDeviceSupportPai()
                && !viewModelLazy.isPaiDisabledByAccount()
            ) {
                if (AudioSettingHelper.getInstance().isAudioIsoCreated(true)) {
                    bindingView.btnDeleteAudioIso.visibility = View.VISIBLE
                    bindingView.btnUpdateAudioIso.visibility = View.VISIBLE
                    // Update can stay visible but disabled when the view model reports updates as
                    // disabled.
                    bindingView.btnUpdateAudioIso.isEnabled = !viewModelLazy.isAudioIsoUpdateDisabled()
                    return
                }
            }
        }
        bindingView.btnDeleteAudioIso.visibility = View.GONE
        bindingView.btnUpdateAudioIso.visibility = View.GONE
    }

    private fun onClickDeleteAudioIso() {
        Logger2.info(TAG, "onClickBtnDeleteAudioIso");
        // Not cancelable, so the user must choose. Both buttons log a tracking event under part
        // 110.
        PrismDialogBuilder(requireContext())
            .setTitle(R.string.zm_btn_delete_audio_iso_804107)
            .setMessage(R.string.zm_msg_pai_delete_804107)
            .setPositiveButton(R.string.zm_btn_ok, PrismDialogInterface.OnClickListener { _, _ ->
                if (viewModelLazy.deleteAudioIso()) {
                    AccessibilityUtils.isAccessibilityEnabled(requireContext())
                }
                trackClientInteract(418, 110)
            })
            .setNegativeButton(R.string.zm_btn_cancel, PrismDialogInterface.OnClickListener { _, _ ->
                trackClientInteract(20, 110)
            })
            .setCancelable(false)
            .show()
    }

    private fun onClickUpdateAudioIso() {
        Logger2.info(TAG, "onClickBtnUpdateAudioIso");

        // true makes handlePaiAction open the record page after selecting profile 4.
        handlePaiAction(true)
    }

    private fun onClickCreateAudioIso() {
        // 创建
        handlePaiAction(false)
    }

    private fun handlePaiAction(needShowRecordDialog: Boolean) {
        // Checks run in order: device support, then account capability, then an existing
        // recording, else an offer to create one. Each of the first two only shows an
        // informational dialog and leaves the profile unchanged.
        if (!viewModelLazy.isDeviceSupportPai()) {
            // DEVICE NOT SUPPORT SPECIAL AUDIO
            PrismDialogBuilder(requireContext())
                .setTitle(R.string.zm_title_pai_unavailable_804107)
                .setMessage(R.string.zm_msg_pai_unavailable_device_804107)
                .setPositiveButton(R.string.zm_btn_close, PrismDialogInterface.OnClickListener { _, _ -> })
                .show()

        } else if (viewModelLazy.isPaiDisabledByAccount()) {
            // SPECIAL AUDIO CAPABILITY UNAVAILABLE
            PrismDialogBuilder(requireContext())
                .setTitle(R.string.zm_title_pai_unavailable_804107)
                .setMessage(R.string.zm_msg_pai_unavailable_cap_804107)
                .setPositiveButton(R.string.zm_btn_close, PrismDialogInterface.OnClickListener { _, _ -> })
                .show()

        } else if (AudioSettingHelper.getInstance().isAudioIsoCreated(true)) {

            // A recording already exists, so profile 4 is selected directly. From the option click
            // (false) nothing more happens; from update (true) the record page opens.
            viewModelLazy.selectAudioProfile(4)

            if (needShowRecordDialog) {
                SettingPAIRecordFragment.showRecordPage(this, AUDIO_ISO_REQUEST_CODE)
            }

        } else {

            // A zero delay still defers the dialog to a later pass of the main message queue,
            // after the current click handling has returned.
            bindingView.optionAudioIso.postDelayed({
                PrismDialogBuilder(requireContext())
                    .setTitle(R.string.zm_title_pai_create_804107)
                    .setMessage(R.string.zm_msg_pai_create_804107)
                    .setPositiveButton(R.string.zm_btn_ok, PrismDialogInterface.OnClickListener { _, _ ->
                        SettingPAIRecordFragment.showRecordPage(this, AUDIO_ISO_REQUEST_CODE)
                        // Confirming opens the record page, and the outcome comes back through
                        // onActivityResult.
                        trackClientInteract(366, 101)
                    })
                    .setNegativeButton(R.string.zm_btn_cancel, PrismDialogInterface.OnClickListener { _, _ ->
                        viewModelLazy.resetAudioProfile()
                        // Cancelling resets the profile through the view model, the same as a
                        // failed or cancelled recording in onActivityResult.
                        trackClientInteract(20, 101)
                    })
                    .setCancelable(false)
                    .show()
            }, 0L)
        }
    }

    /**
     * The default part 46 is used for taps in onClick; the dialogs pass 101 or 110. The other
     * arguments are fixed.
     */
    private fun trackClientInteract(buttonName: Int, buttonPart: Int = 46) {
        ZmPTApp.getInstance().commonApp.trackingClientInteract(
            25,
            buttonName,
            "",
            buttonPart,
            85,
            0,
            SystemInfoHelper.getDeviceId(),
            "",
            3
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the record page's result is handled here. RESULT_OK selects profile 4; any other
        // code resets the profile.
        if (requestCode == AUDIO_ISO_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                Logger2.info(TAG, "onActivityResult, save success")
                viewModelLazy.selectAudioProfile(4, true)
            } else {
                viewModelLazy.resetAudioProfile()
            }
        }
    }

    override fun onClick(v: View?) {
        // Views are matched against the binding's fields, so a view not listed here does nothing.
        // Profile clicks select first and then log.
        when (v) {
            bindingView.btnBack -> {
                closeSettings()
            }
            bindingView.btnClose -> {
                closeFragment()
            }
            bindingView.optionRingtone -> {
                openRingtoneConfig()
            }
            bindingView.optionAutoNoise -> {
                selectProfileOne()
                trackClientInteract(358)
            }
            bindingView.optionOriginalSound -> {
                selectProfileTwo()
                trackClientInteract(360)
            }

            bindingView.optionAudioIso -> {
                // Tapping the Audio ISO option goes through the create flow rather than selecting
                // type 4 directly, so an absent recording leads to the creation dialog.
                onClickCreateAudioIso()
                trackClientInteract(359)
            }
            bindingView.btnDeleteAudioIso -> {
                onClickDeleteAudioIso()
                trackClientInteract(369)
            }
            bindingView.btnUpdateAudioIso -> {
                onClickUpdateAudioIso()
                trackClientInteract(368)
            }
        }
    }

    /**
     * Gives each profile option its row in a one-column list: the host's index in
     * audioProfileViews. A host not in the list keeps index 0. Example: with the list (1, 2, 4),
     * optionOriginalSound reports row 1.
     */
    private val profileAccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val nodeInfo = AccessibilityNodeInfoCompat(info);
            // The delegate can be queried before the observers run, so the list is built on
            // demand.
            if (audioProfileViews == null) {
                rebuildAudioProfileViews()
            }

            audioProfileViews?.let {
                var viewIndex = 0
                it.forEachIndexed { index, pair ->
                    if (host == pair.second.second) {
                        viewIndex = index
                    }
                }

                nodeInfo.setCollectionItemInfo(
                    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                        viewIndex,
                        1,
                        0,
                        1,
                        nodeInfo.unwrap().isChecked
                    )
                )
            }
        }
    }

    /**
     * Declares the profile panel as a collection whose row count is the number of entries in
     * audioProfileViews: 2 without the Audio ISO row, 3 with it.
     */
    private val categoryAccessibilityDelegate: View.AccessibilityDelegate =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                Logger2.info(
                    TAG,
                    "mAudioProfileCatAccessibilityDelegate.onInitializeAccessibilityNodeInfo," +
                            if (info.collectionInfo == null) "null" else "not"
                )

                // Ensures the count is taken from a built list even on the first accessibility
                // query.
                if (audioProfileViews == null) {
                    rebuildAudioProfileViews()
                }

                audioProfileViews?.also {
                    val nodeInfo = AccessibilityNodeInfoCompat(info)
                    nodeInfo.setCollectionInfo(
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.a(
                            it.size,
                            1,
                            0,
                            false
                        )
                    )
                }
            }
        }

    // profile type -> (check icon, option view)
    private fun rebuildAudioProfileViews() = mutableListOf<Pair<Int, Pair<View, View>>>().apply {
        // Each call creates a new list that replaces the old one rather than editing it. Types 1
        // and 2 are always present at indexes 0 and 1. Type 4 is added at index 2 only while
        // audioIsoVisibleData holds true.
        add(Pair(1, Pair(bindingView.chkAutoNoise, bindingView.optionAutoNoise)))
        add(Pair(2, Pair(bindingView.chkOriginalSound, bindingView.optionOriginalSound)))
        if (viewModelLazy.audioIsoVisibleData.value?.peekContent() == true) {
            add(Pair(4, Pair(bindingView.chkAudioIso, bindingView.optionAudioIso)))
        }
    }.also {
        // Stored so reSelectAudioProfileViews and both accessibility delegates read the same
        // table.
        this.audioProfileViews = it
    }

    private fun observeViewModel() {
        // Each value pairs the profile type with whether the selected option should take
        // accessibility focus.
        viewModelLazy.audioProfileTypeData.observe(viewLifecycleOwner) {
            it.peekContent().run {
                Logger2.info(TAG, "initModel, audioProfileType:${first},profileNeedFocus:${second}");
                reSelectAudioProfileViews(first, second)
            }
        }
        viewModelLazy.audioIsoVisibleData.observe(viewLifecycleOwner) {
            it.peekContent().run {
                Logger2.info(TAG, "initModel, visible:%b", this);
                // The title panel follows the flag directly.
                bindingView.panelAudioIsoTitle.visibility = if (this) View.VISIBLE else View.GONE

                // When hidden, the Audio ISO row is about to leave the table, so
                // reSelectAudioProfileViews will no longer reset it. It is made clickable and its
                // check icon is cleared here instead.
                if (!this) {
                    bindingView.optionAudioIso.isClickable = true
                    bindingView.chkAudioIso.visibility = View.INVISIBLE
                }

                // Rebuilt after the visibility change so the table and the delegates' row counts
                // match what is shown.
                rebuildAudioProfileViews()
            }
        }

        // Only the Audio ISO option and its buttons respond to this flag; the other profile
        // options are unaffected.
        viewModelLazy.audioProfileEnableData.observe(viewLifecycleOwner) {
            it.peekContent().run {
                Logger2.info(TAG, "initModel, enable:${this}");
                if (this) {
                    refreshEnabledState()
                } else {
                    refreshDisabledState()
                }
            }
        }
    }

    private fun updateLoginState() {
        // Any missing link, whether the service, the login app or the sign-on flag, leaves
        // isWEBSignedOn null, and the ringtone panel is hidden.
        val signService = ServiceLocator.getService(IZmSignService::class.java) as IZmSignService?
        val app = signService?.loginApp
        val isWEBSignedOn = app?.isWebSignedOn
        // The ringtone panel shows only when the user is signed on through the web and a ringtone
        // manager exists.
        if (isWEBSignedOn != null && isWEBSignedOn) {
            if (RingtoneMgrHolder.getRingtoneMgr() == null) {
                bindingView.panelRingtone.visibility = View.GONE
            } else {
                bindingView.panelRingtone.visibility = View.VISIBLE
            }
        } else {
            bindingView.panelRingtone.visibility = View.GONE
        }
    }

}
