/*
 * Receives Choreographer frame callbacks on behalf of one FpsTracker.
 */
package com.prinelix.android.ui.common.widjets.rive

import android.view.Choreographer

class FpsFrameCallback(private val tracker: FpsTracker) : Choreographer.FrameCallback {

    /**
     * frameTimeNanos is the frame start time, in the System.nanoTime() time base.
     */
    override fun doFrame(frameTimeNanos: Long) {
    }
}
