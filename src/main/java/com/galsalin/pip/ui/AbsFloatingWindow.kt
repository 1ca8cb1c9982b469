/*
 * A FrameLayout that is added straight to a WindowManager as an overlay and serves as its own
 * LifecycleOwner. Subclasses must assign windowManager and windowParams before showWindow2 runs.
 * showWindow2 and hideWindow2 add and remove the view, with isShowing making repeated calls do
 * nothing. Attach, detach and window-visibility callbacks feed the lifecycle registry, so
 * observers follow the overlay's on-screen state. Those callbacks, along with measuring, layout
 * and touch handling, are final, so subclasses cannot change that sequence.
 */
package com.galsalin.pip.ui

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import us.zoom.libtools.helper.ZmGestureDetector
import us.zoom.proguard.Logger2
import us.zoom.proguard.WindowStateManager

abstract class AbsFloatingWindow(context: Context) : FrameLayout(context, null, 0),
    LifecycleOwner, WindowStateManager.Listener {

    companion object {
        private const val TAG = "AbsFloatingWindow"
    }

    // Lifecycle
    private var lifecycleRegistry = LifecycleRegistry(this)

    // Window params
    protected lateinit var windowManager: WindowManager
    protected lateinit var windowParams: WindowManager.LayoutParams
    /**
     * Tracks only calls made through showWindow2 and hideWindow2, not whether the view is attached
     * by some other route.
     */
    private var isShowing = false
    protected var stateListener: WindowStateManager? = null

    // Gesture
    private var gestureDetector: ZmGestureDetector? = null

    fun showWindow2() {
        Logger2.a(TAG, "showWindow() called, isShowing=$isShowing")
        if (isShowing) return
        // WindowManager rejects adding a view that is already added, and the isShowing guard above
        // keeps a second showWindow2 from reaching this call.
        windowManager.addView(this, windowParams)
        isShowing = true
    }

    fun hideWindow2() {
        Logger2.a(TAG, "hideWindow() called, isShowing=$isShowing")
        if (!isShowing) return
        // removeViewImmediate detaches synchronously, so onDetachedFromWindow, and with it the
        // DESTROYED state, has run before hideWindow2 returns.
        windowManager.removeViewImmediate(this)
        isShowing = false
    }


    /**
     * Returns the current lifecycle of the floating window.
     */
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Called when the view is attached to a window.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleRegistry.h(Lifecycle.State.CREATED)
        lifecycleRegistry.h(Lifecycle.State.STARTED)
        Logger2.a(
            TAG,
            "onAttachedToWindow() called, lifecycle currentState=${lifecycleRegistry.d}"
        )
    }

    /**
     * Called when the view is detached from a window.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleRegistry.h(Lifecycle.State.DESTROYED)
        Logger2.a(
            TAG,
            "onDetachedFromWindow() called, lifecycle currentState=${lifecycleRegistry.d}"
        )
        // The destroyed registry has dropped its observers and cancelled its coroutine scope, so
        // work set up before the next showWindow2 goes to a fresh one.
        lifecycleRegistry = LifecycleRegistry(this)
    }

    /**
     * Called when the window's visibility state changes.
     */
    final override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // Sent on every change to VISIBLE, so showing the overlay again after it was
                // hidden brings observers back to the resumed state.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                Logger2.a(
                    TAG,
                    "onWindowVisibilityChanged() called, visibility=$visibility, " +
                        "lifecycle currentState=${lifecycleRegistry.d}"
                )
            }
            View.INVISIBLE, View.GONE -> {
                // ON_PAUSE is sent before ON_STOP, so a hidden overlay ends up stopped but not
                // destroyed; only detaching the view leads to DESTROYED.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                Logger2.a(
                    TAG,
                    "onWindowVisibilityChanged() called, visibility=$visibility, " +
                        "lifecycle currentState=${lifecycleRegistry.d}"
                )
            }
        }
    }

    /**
     * Logs the call and lays out the children.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        Logger2.e(TAG, "onLayout() called")
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Measures with a fixed size of 5000 in both directions, keeping the given modes.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Logger2.e(TAG, "onMeasure() called")
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        // Only the parent's modes carry over and its sizes are dropped, so under EXACTLY or
        // AT_MOST the parent's own limit no longer bounds this view.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(5000, modeW),
            MeasureSpec.makeMeasureSpec(5000, modeH)
        )
    }

    /**
     * Lets the gesture detector handle touch events, falling back to the default handling.
     */
    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When the event is null or no gesture detector is set, the call falls through to
        // FrameLayout's default touch handling.
        return event?.let { gestureDetector?.b(it) } ?: super.onTouchEvent(event)
    }
}
