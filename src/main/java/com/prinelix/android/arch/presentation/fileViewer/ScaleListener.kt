/*
 * Scale gesture listener that reports pinch start and end to the UI handler. onScaleBegin returns
 * true so the detector keeps tracking the gesture and later calls onScaleEnd.
 */
package com.prinelix.android.arch.presentation.fileViewer

import android.view.ScaleGestureDetector
import com.prinelix.android.arch.presentation.fileViewer.dto.CommonFileViewerUIEvent

class ScaleListener(
    private val onUIEvent: (CommonFileViewerUIEvent) -> Unit,
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScaleBegin(detector: ScaleGestureDetector) = true.also {
        onUIEvent(CommonFileViewerUIEvent.ScaleBegin)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        onUIEvent(CommonFileViewerUIEvent.ScaleEnd)
    }
}
