/*
 * Shows a dialog that cannot be cancelled and whose only wired action is the OK button, which runs
 * OpenLessonFragmentAction with this dialog. On phones it forces sensor portrait each time it
 * resumes. On dismiss it puts back the orientation the activity had before the first forcing,
 * while tablets keep their orientation throughout. View inflation is wrapped in New Relic trace
 * enter and exit calls.
 */
package com.prinelix.android.screens.dialogs.videoPlaybackRestriction.presentation

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.ArrayExtensions
import app.ui.setClickListener
import app.ui.setScreenFractionWidth
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import wh.OpenLessonFragmentAction
import android.widget.LinearLayout
import com.prinelix.android.screens.common.widjets.UULAButton

@Instrumented
class VideoPlaybackRestrictionDialog : DialogFragment(), TraceFieldInterface {

    override fun _nr_setTrace(trace: Trace?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        TraceMachine.enterMethod(null, "VideoPlaybackRestrictionDialog#onCreateView", null)
        // Clears the window's default background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_video_playback_restriction, container, false)
        TraceMachine.exitMethod()
        return view
    }

    /**
     * Null until the first resume on a phone and stays null on tablets, so dismissing on a tablet
     * leaves the orientation alone.
     */
    private var previousOrientation: Int? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // resetting orientation
        previousOrientation?.let { orientation -> activity?.requestedOrientation = orientation }
    }

    override fun onResume() {
        super.onResume()
        // force portrait mode for smartphones
        if (!UULAApp.isTablet()) {
            // Captures the orientation only on the first resume, so a later resume does not save
            // the portrait value this dialog set itself. Example: the activity had
            // SCREEN_ORIENTATION_UNSPECIFIED, which is stored; the second resume keeps that value,
            // and dismiss restores it.
            if (previousOrientation == null) previousOrientation = activity?.requestedOrientation
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //  prepare view
        setScreenFractionWidth(ArrayExtensions.viewsOf(requireView().findViewById<LinearLayout>(R.id.llContent)))

        // Back presses and taps outside the dialog no longer close it.
        dialog?.setCancelable(false)

        //  set click listeners
        requireView().findViewById<UULAButton>(R.id.btnOk).setClickListener(OpenLessonFragmentAction(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
