/*
 * Runs a recording screen that starts a recording, counts it down and closes itself when the view
 * model reports that it is done. Both buttons call into the view model. Two LiveData streams drive
 * the screen. The record status holds either a positive start time, which drives a once-per-second
 * countdown through a main-thread Handler, or a negative code that picks the button layout. The
 * result status opens a success or failure dialog. A successful result sets RESULT_OK on the host
 * activity before closing, so the caller of showFragment gets it through its request code.
 */
package com.belrozo.videobox.fragment

import android.Manifest
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.viewmodel.SettingPAIRecordViewModel
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.dialog.ZmPrismDialogBuilder
import us.zoom.proguard.AudioPermissionUtils
import us.zoom.proguard.BackPressHandler
import us.zoom.proguard.FragmentRouteHelper
import us.zoom.proguard.PermissionDeniedDialog
import us.zoom.proguard.SettingPaiRecordBinding
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class SettingPAIRecordFragment : BaseDialogFragment(), View.OnClickListener, BackPressHandler {

    companion object {
        private const val TAG = "SettingPAIRecordFragment"

        private const val MSG_TICK = 1

        private const val REQUEST_CODE_RECORD_AUDIO = 12

        /**
         * Does nothing when the fragment is null. Otherwise it opens this class inside
         * SimpleActivity with an empty Bundle, so the screen starts with no arguments.
         */
        @JvmStatic
        fun showFragment(
            fragment: Fragment?,
            requestCode: Int,
        ) {
            if (fragment == null) return

            SimpleActivity.show(
                fragment,
                SettingPAIRecordFragment::class.java.name,
                Bundle(),
                requestCode,
                3,
                false,
                0
            )
        }
    }

    private val viewModelLazy = viewModels<SettingPAIRecordViewModel>()

    private lateinit var bindingView: SettingPaiRecordBinding

    private val viewModel get() = viewModelLazy.value

    /**
     * Each MSG_TICK re-reads the latest record status and passes it to handleRecordState, which
     * schedules the next tick while the recording is still running.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_TICK) {
                handleRecordState(viewModel.getRecordStatus().value?.content)
            }
        }
    }

    private fun requireViewModel(): SettingPAIRecordViewModel = viewModelLazy.value

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. A
     * failure result returns the buttons to the start state whether the dialog is closed or
     * cancelled. A success dialog cannot be cancelled, so the screen only closes through its
     * button.
     */
    private fun initViewModels() {
        viewModel.getRecordStatus().observe(viewLifecycleOwner) {
            handleRecordState(it.content)
        }
        viewModel.getResultStatus().observe(viewLifecycleOwner) {
            when (it.content) {
                1 -> {
                    ZmPrismDialogBuilder(requireContext())
                        .setTitle(R.string.zm_title_pai_success_804107)
                        .setMessage(R.string.zm_msg_pai_success_804107)
                        .setPositiveButton(R.string.zm_btn_close) { _, _ ->
                            finishWithResult()
                        }
                        .setCancelable(false)
                        .show()
                }

                -1 -> {
                    ZmPrismDialogBuilder(requireContext())
                        .setTitle(R.string.zm_title_pai_fail_804107)
                        .setMessage(R.string.zm_msg_pai_fail_804107)
                        .setPositiveButton(R.string.zm_btn_close) { _, _ ->
                            resetState()
                        }
                        .setOnCancelListener {
                            resetState()
                        }
                        .show()
                }

                else -> {}
            }
        }
        lifecycle.addObserver(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These window flags let the screen show over the lock screen and keep the display on.
        // Only non-tablet devices are locked to portrait.
        activity?.let { act ->
            act.window.addFlags(
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
            if (!ZmDeviceUtils.isTabletNew(act)) {
                act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingView = SettingPaiRecordBinding.inflate(inflater, container, false)
        return bindingView.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity attached, the listeners and observers are never set, so the screen
        // stays inert.
        if (activity == null) return
        bindingView.btnClose.setOnClickListener(this)
        bindingView.btnRecord.setOnClickListener(this)

        initViewModels()

        // This runs before LiveData delivers anything, because delivery only starts once the view
        // lifecycle is started. The start state shown here is then replaced by the current record
        // status.
        restoreState(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending ticks would otherwise call handleRecordState and reach bindingView after the
        // view is gone.
        handler.removeMessages(MSG_TICK)
    }

    override fun onClick(v: View?) {
        when (v) {
            bindingView.btnClose -> {
                closeFragment()
            }

            bindingView.btnRecord -> startRecording()
            else -> {}
        }
    }

    /**
     * Returns true exactly when the close button is disabled. showRecordingState and showCountdown
     * disable it, and showStartState enables it again.
     */
    override fun onbackpressed(): Boolean {
        return !bindingView.btnClose.isEnabled
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // When there is no event task manager, the permission result is dropped and nothing is
        // retried.
        val tm = eventTaskManager ?: return
        tm.push("SettingPAIRecordFragment.requestMic") { ui ->
            handlePermissions(requestCode, permissions, grantResults)
        }
    }

    // Positive values are the recording start time in milliseconds; negative values are status codes.
    private fun handleRecordState(state: Long?) {
        // The remaining time is 60 minus the whole seconds that have passed. For example, a start
        // 12,500 ms ago gives 12500/1000 = 12, so remain is 48 and the button shows 48. Once 60 or
        // more seconds have passed, the recording is discarded and nothing is shown.
        if (state != null && state > 0) {
            val remain = 60 - (System.currentTimeMillis() - state) / 1000
            if (remain <= 0) {
                requireViewModel().discardRecording()
                return
            }
            showCountdown(remain)
            handler.sendEmptyMessageDelayed(MSG_TICK, 1000)
        } else {
            // A null, zero or negative state stops the countdown. Positive states fall through to
            // the else branch of the when below.
            handler.removeMessages(MSG_TICK)
        }

        // -1 and -2 leave the UI as it is. -3 shows the recording layout, while -4, -5 and -6 go
        // back to the start layout. -7 closes the screen.
        when (state) {
            -2L,
            -1L -> {
                return
            }

            -3L -> {
                showRecordingState()
            }

            -6L,
            -4L,
            -5L -> {
                showStartState()
            }

            -7L -> {
                closeFragment()
            }
            else -> {}
        }
    }

    private fun handlePermissions(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
        if (permissions == null || grantResults == null) return
        // Only the first denied permission is handled. If the system would show a rationale, the
        // method returns quietly. Otherwise the mic request shows PermissionDeniedDialog. In both
        // cases recording is not retried.
        for (i in permissions.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue
            val act = activity as? FragmentActivity ?: return
            val permission = permissions[i]
            if (ActivityCompat.shouldShowRequestPermissionRationale(act, permission)) {
                return
            }
            when (requestCode) {
                REQUEST_CODE_RECORD_AUDIO -> {
                    PermissionDeniedDialog.show(act.supportFragmentManager, permission)
                }
            }
            return
        }
        // Reached only when every permission was granted, so recording starts again without
        // another tap.
        if (requestCode == REQUEST_CODE_RECORD_AUDIO) {
            startRecording()
        }
    }

    private fun closeFragment() {
        // On tablets the close request is sent as a route result through the fragment manager of
        // type 1. On phones the screen dismisses itself when shown as a dialog, and finishes its
        // activity otherwise.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            getFragmentManagerByType(1)
                ?.let {
                    FragmentRouteHelper.sendRouteResult(
                        "route_action",
                        "fragment_route_close",
                        it,
                        "tablet_settings_fragment_route"
                    )
                }
        } else {
            if (showsDialog) dismiss() else activity?.finish()
        }
    }

    private fun startRecording() {
        // The checks run in order: the mic permission first, then whether a call is active, which
        // shows an error dialog instead of recording. Only when both pass is the recording
        // toggled.
        if (!AudioPermissionUtils.hasRecordAudioPermission(VideoBoxApplication.getNonNullInstance())) {
            zm_requestPermissions(
                arrayOf(Manifest.permission.RECORD_AUDIO),
                REQUEST_CODE_RECORD_AUDIO
            )
        } else if (viewModel.isInCall()) {
            ZmPrismDialogBuilder(requireContext())
                .setTitle(R.string.zm_title_error)
                .setMessage(R.string.zm_pbx_voicemail_drop_dialog_message_fail_598171)
                .setPositiveButton(R.string.zm_btn_close) { _, _ -> }
                .show()
        } else {
            requireViewModel().toggleRecording()
        }

    }

    private fun finishWithResult() {
        // The result is set before closing so that the host activity finishes with RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        closeFragment()
    }

    private fun showStartState() {
        bindingView.btnRecord.isEnabled = true
        bindingView.btnRecord.text = getString(R.string.zm_msg_start_recording_378194)
        bindingView.btnRecord.setBackgroundColor(
            resources.getColor(R.color.zm_prism_basic_button_primary_bg_color, null))

        bindingView.btnClose.isEnabled = true
        bindingView.recordingView.isVisible = false
    }

    private fun resetState() {
        showStartState()
    }

    private fun showRecordingState() {
        // The record button is disabled with empty text, and the close button is disabled too, so
        // back presses are also reported as handled.
        bindingView.btnRecord.isEnabled = false
        bindingView.btnRecord.text = ""

        bindingView.btnClose.isEnabled = false
        bindingView.recordingView.isVisible = true
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        showStartState()
    }

    private fun showCountdown(count: Long) {
        // Shows the remaining seconds on the record button with the danger background. Close stays
        // disabled until a state brings back the start layout.
        bindingView.btnRecord.text = getString(R.string.zm_stop_recording_count_804107, count)
        bindingView.btnRecord.setBackgroundColor(
            resources.getColor(R.color.zm_prism_basic_button_primary_danger_bg_color, null)
        )

        bindingView.btnClose.isEnabled = false
        bindingView.recordingView.isVisible = false
    }
}
