/*
 * Builds and drives a floating picture-in-picture window whose views are set from PipController
 * state. initialize() inflates three bindings, places the action panel inside the main layout,
 * sizes the window and then starts collectors tied to the window lifecycle. Three controller flows
 * feed the views: one sets the panel, hint and overlay label visibility, one sets the audio and
 * video buttons and the hint text, and one shows the window. Clicks and panel toggles go back into
 * the controller, which changes its state and emits again. Every view field stays null until
 * initialize() runs.
 */
package com.galsalin.pip.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.galsalin.pip.ui.controller.PipController
import com.galsalin.pip.utils.WindowRatioEnum
import kotlinx.coroutines.launch
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.proguard.i10
import us.zoom.proguard.ov5
import us.zoom.proguard.qd3
import us.zoom.proguard.t31
import us.zoom.proguard.u31
import us.zoom.proguard.uk4
import us.zoom.proguard.vk4
import us.zoom.videomeetings.R

/**
 * Floating picture-in-picture window with an action panel and a hint label.
 */
class PipWindow(context: Context, private val pipUtils: ov5, private val controller: PipController) :
    AbsFloatingWindow(context) {
    /**
     * Root layout of the window; initialize() adds its root view to this window and takes the
     * content container and hint label from it.
     */
    private val viewBinding = i10.a(LayoutInflater.from(context))
    /**
     * Panel holding the audio, video, hang-up and more buttons; its root is placed inside
     * contentContainer.
     */
    private val pipActionPanelBinding = t31.a(LayoutInflater.from(context))
    /**
     * Bound against viewBinding's root view, so the primary and secondary labels sit inside the
     * same window content.
     */
    private val overlayBinding = u31.a(viewBinding.a())

    /**
     * View fields are filled by initialize() and are null before it runs, so every access uses a
     * safe call.
     */
    private var contentContainer: FrameLayout? = null
    private var audioButton: AppCompatImageButton? = null
    private var videoButton: AppCompatImageButton? = null
    private var hangUpButton: AppCompatImageButton? = null
    private var moreButton: AppCompatImageButton? = null
    private var labelHint: AppCompatTextView? = null
    private var labelPrimary: AppCompatTextView? = null
    private var labelSecondary: AppCompatTextView? = null

    /**
     * Exposes the base window's lifecycle so the collectors in listenToEvents() run only while the
     * window is started.
     */
    val floatingWindowLifecycle: Lifecycle
        get() = super.lifecycle

    private fun setWindowLayoutParams(isPortrait: Boolean) {
        val window = viewBinding.a()

        // Both sides come from 35% of the value from pipUtils.b(). If it is 2000, the base is 700.
        val baseDimension = pipUtils.b() * 0.35f

        // Set width and height based on whether the window ratio is portrait or landscape
        val width: Int
        val height: Int

        // With a base of 700, portrait gives a height of 700 and a width of 393, since 700 ×
        // 0.5625 = 393.75 is truncated. Landscape swaps these, giving a width of 700 and a height
        // of 393.
        if (isPortrait) {
            height = baseDimension.toInt()
            width = (height * 0.5625f).toInt()
        } else {
            width = baseDimension.toInt()
            height = (width * 0.5625f).toInt()
        }

        // The WRAP_CONTENT values passed in are replaced at once by the computed pixel sizes.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.width = width
            this.height = height
        }

        window.layoutParams = params
    }

    /*
    // Start - View Contract
     */

    override fun toggleActionPanelVisibility(x: Float, y: Float) {
        // Flips the controller flag and asks it to rebuild UI state. The visible change arrives
        // later through globalLayerUiStateFlow, not from this method.
        controller.isLayerVisible = !controller.isLayerVisible
        controller.updateUiState()

        qd3.a(
            "PipController",
            "toggleActionPanelVisibility() called, stateShowActionPanel=${controller.isLayerVisible}"
        )
    }

    // End - View Contract

    /*
    // Start - Window Contract
     */

    override fun initialize() {
        qd3.e("AbsFloatingWindow", "initialize() called")
        // The window manager and params are fetched first because the gesture helper below takes
        // both in its constructor.
        isShowing = false
        windowManager = uk4(context).b()
        windowParams = uk4(context).a()
        gestureDetector = ZmGestureDetector(context)
        gestureHelper = vk4(context, this, windowParams, windowManager).apply {
            setClickEvent(this@PipWindow)
        }
        // The helper is both the click target for this window and the detector's gesture listener,
        // so taps and drags both go through it.
        gestureDetector?.let { detector ->
            detector.setOnGestureListener(gestureHelper)
        }
        // Clearing first keeps a repeated initialize() from stacking a second copy of the layout.
        removeAllViews()

        // Set content view
        addView(viewBinding.a())

        labelHint = viewBinding.d
        // Action panel
        contentContainer = viewBinding.b
        val pipActionPanelView = pipActionPanelBinding.a()
        // Emptying the container ensures it holds only the one action panel view.
        contentContainer?.removeAllViews()
        contentContainer?.addView(pipActionPanelView)
        audioButton = pipActionPanelBinding.b
        videoButton = pipActionPanelBinding.e
        hangUpButton = pipActionPanelBinding.c
        moreButton = pipActionPanelBinding.d

        // Global Layer
        labelPrimary = overlayBinding.c
        labelSecondary = overlayBinding.b

        // Set initial values
        labelSecondary?.visibility = View.INVISIBLE
        overlayBinding.c.visibility = View.INVISIBLE

        // Set click listener
        audioButton?.setOnClickListener(ActionClickListener(this))
        videoButton?.setOnClickListener(ActionClickListener(this))
        hangUpButton?.setOnClickListener(ActionClickListener(this))
        moreButton?.setOnClickListener(ActionClickListener(this))

        // Sizing uses the ratio known at initialize time. A later ratio change is not applied
        // here.
        setWindowLayoutParams(controller.pipDataSource.getWindowRatio() == WindowRatioEnum.PORTRAIT)

        // Collectors start last, after every view field is assigned, so their first emission finds
        // the views.
        listenToEvents()
    }

    // End - Window Contract

    /**
     * Listen to events from the controller's flows.
     */
    private fun listenToEvents() {
        qd3.e("PipWindow", "listenToEvents() called")
        // Each launch runs a separate collector. repeatOnLifecycle cancels it when the window
        // drops below STARTED and restarts it on return.
        with(floatingWindowLifecycle.coroutineScope) {
            // Start - Handle each UI state value separately.

            // Trigger refresh UI state changes for the global layer
            launch {
                floatingWindowLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    controller.globalLayerUiStateFlow.collect { globalLayerUiState ->
                        qd3.a("PipWindow", "globalLayerUIStateFlow=$globalLayerUiState")
                        // The second assignment below sets the container's visibility again, so
                        // the value that stays is the one from e().
                        contentContainer?.visibility =
                            if (globalLayerUiState.h()) View.VISIBLE else View.GONE

                        // Trigger the refresh
                        contentContainer?.visibility =
                            if (globalLayerUiState.e()) View.VISIBLE else View.GONE

                        // Whenever the panel becomes visible the controller's auto-hide timer
                        // starts, so each emission with e() true starts the timer again.
                        if (globalLayerUiState.e()) {
                            controller.startActionPanelHiddenTimer()
                        }

                        // Trigger the refresh for the label hint
                        labelHint?.visibility =
                            if (globalLayerUiState.f()) View.VISIBLE else View.GONE

                        // Trigger the refresh
                        labelPrimary?.visibility =
                            if (globalLayerUiState.g()) View.VISIBLE else View.GONE

                        // Both labels follow the same g() flag, so they always show or hide
                        // together.
                        labelSecondary?.visibility =
                            if (globalLayerUiState.g()) View.VISIBLE else View.GONE
                    }
                }
            }

            // Trigger refresh UI state changes for the action panel
            launch {
                floatingWindowLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    controller.actionPanelUiStateFlow.collect { actionPanelUiState ->
                        qd3.a("PipWindow", "actionPanelUiState=$actionPanelUiState")
                        // The visibility of each button comes from its own flag. Icons and
                        // descriptions are still updated while a button is hidden.
                        audioButton?.visibility =
                            if (actionPanelUiState.e()) View.VISIBLE else View.GONE
                        videoButton?.visibility =
                            if (actionPanelUiState.f()) View.VISIBLE else View.GONE

                        // Trigger the refresh
                        val isAudioOn = actionPanelUiState.g()
                        qd3.a("PipWindow", "refreshAudioUI, isAudioOn=$isAudioOn")
                        audioButton?.apply {
                            val drawableRes =
                                if (isAudioOn) R.drawable.ic_pip_mute else R.drawable.ic_pip_unmute
                            // Update the button icon and content description based on the audioOn flag value
                            setImageResource(drawableRes)
                            contentDescription =
                                if (isAudioOn) "mute audio" else "unmute audio"
                        }

                        // The video icon follows h(): a stop icon when video is on, and a start
                        // icon when it is off.
                        val isVideoOn = actionPanelUiState.h()
                        qd3.a("PipWindow", "refreshVideoUI, isVideoOn=$isVideoOn")
                        videoButton?.apply {
                            val drawableRes = if (isVideoOn) {
                                R.drawable.ic_pip_stop_video
                            } else {
                                R.drawable.ic_pip_start_video
                            }
                            // Update the button icon and content description based on the videoOn flag value
                            setImageResource(drawableRes)
                            contentDescription =
                                if (isVideoOn) "stop video" else "start video"
                        }

                        qd3.a(
                            "PipWindow",
                            "refreshHintUI() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn"
                        )

                        // Refresh hint text
                        labelHint?.apply {
                            // The hint is rebuilt on every emission of the action panel flow.
                            text = getHintText(isAudioOn, isVideoOn)
                        }
                    }
                }
            }

            // Show the window when the event flow emits true.
            launch {
                // Unlike the other two collectors, this one calls repeatOnLifecycle without naming
                // floatingWindowLifecycle. An emission of false does nothing, so this flow can
                // only show the window, never hide it.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    controller.eventFlow.collect { shouldShowCallDialog ->
                        if (shouldShowCallDialog) {
                            showWindow2()
                        }
                    }
                }
            }

            // End - Handle each UI state value separately.
        }
    }

    /**
     * Builds the hint text with the audio and video states highlighted.
     */
    private fun getHintText(isAudioOn: Boolean, isVideoOn: Boolean): CharSequence {
        // For audio on and video off, the result is "Your audio is ON\nYour video is OFF".
        qd3.a("PipWindow", "getHintText() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn")
        val builder = SpannableStringBuilder()
        builder.append("Your audio is ")
        // The prefix "Your audio is " has 14 characters, so audioStart is 14 and the spans cover
        // "ON" at 14 to 16, or "OFF" at 14 to 17.
        val audioStart = builder.length
        builder.append(if (isAudioOn) "ON" else "OFF")
        // EXCLUSIVE_EXCLUSIVE keeps the red colour and the 1.2× size from spreading to the text
        // appended after.
        builder.setSpan(ForegroundColorSpan(Color.RED), audioStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(RelativeSizeSpan(1.2f), audioStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append("\n")
        builder.append("Your video is ")
        // In the example, 16 characters of the first line, plus the newline and the 14-character
        // prefix, put videoStart at 31.
        val videoStart = builder.length
        builder.append(if (isVideoOn) "ON" else "OFF")
        builder.setSpan(ForegroundColorSpan(Color.RED), videoStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(RelativeSizeSpan(1.2f), videoStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Listener for handling click events.
     *
     * @param listener The window whose controller handles the clicks.
     */
    private class ActionClickListener(private val listener: PipWindow) : View.OnClickListener {
        /**
         * Only views with these two ids reach the controller. Clicks from any other view,
         * including the hang-up and more buttons, match no branch and are ignored.
         */
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.btnMute -> {
                    // The controller handles the toggle; the new icon and hint come back through
                    // actionPanelUiStateFlow.
                    listener.controller.onAudioButtonClick()
                }


                R.id.btnVideoOnOff -> {
                    listener.controller.onVideoButtonClicked()
                }
            }
        }
    }
}
