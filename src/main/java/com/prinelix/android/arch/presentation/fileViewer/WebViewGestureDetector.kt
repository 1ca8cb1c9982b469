/*
 * Gesture listener that shows or hides the button by vertical direction. A finger moving up hides
 * it, a finger moving down shows it, and any single tap shows it. The scroll lock is read fresh
 * from viewState on each event, and every handler returns false, leaving the event unconsumed.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.view.GestureDetector
import android.view.MotionEvent
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent

class WebViewGestureDetector(
    private val viewState: () -> CommonFileViewState,
    private val onUIEvent: (CommonFileViewerUIEvent) -> Unit,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (!viewState.invoke().scrollLocked()) {
            when {
                velocityY < 0 -> onUIEvent.invoke(CommonFileViewerUIEvent.HideButton)
                velocityY > 0 -> onUIEvent.invoke(CommonFileViewerUIEvent.ShowButton)
            }
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = false.also {
        onUIEvent.invoke(CommonFileViewerUIEvent.ShowButton)
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!viewState.invoke().scrollLocked()) {
            when {
                // Scroll distance is the previous minus the current position, so a positive
                // distanceY means the finger moved up, the opposite sign to fling velocity. A zero
                // value changes nothing.
                distanceY > 0 -> onUIEvent.invoke(CommonFileViewerUIEvent.HideButton)
                distanceY < 0 -> onUIEvent.invoke(CommonFileViewerUIEvent.ShowButton)
            }
        }
        return false
    }
}
