/*
 * Holds the Choreographer and frame callback for timing frames under a given name.
 */
package com.prinelix.android.ui.common.widjets.rive

import android.view.Choreographer

class FpsTracker(private val name: String) {

    /**
     * Lazy, so Choreographer.getInstance() runs on first access and binds to that thread's looper.
     */
    private val choreographer by lazy { Choreographer.getInstance() }

    /**
     * Created lazily and given this tracker, so the callback can reach it on each frame.
     */
    private val frameCallback by lazy { FpsFrameCallback(this) }
}
