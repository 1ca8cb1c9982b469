/*
 * Holds a ComposeView built for the given activity, plus mutable touch position, offset and
 * visibility state; the activity's content root is looked up lazily.
 */
package com.prinelix.android.ui.common.widjets.debug

import android.app.Activity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.prinelix.android.arch.utils.ext.setMargins

internal class DraggableDebugView(val activity: Activity) {

    val composeView: ComposeView = ComposeView(activity).apply {
        id = View.generateViewId()
        setMargins(null)
    }

    /**
     * Lazy, so findViewById runs on first access instead of at construction.
     */
    private val contentRoot = lazy { activity.findViewById<ViewGroup>(android.R.id.content) }

    var lastTouchX = 0
    var lastTouchY = 0

    var offsetX = 0f
    var offsetY = 0f

    var visible = true

    /** The distance a touch must travel before it counts as a drag, read once on first use. */
    val touchSlop = lazy { ViewConfiguration.get(activity).scaledTouchSlop }
}
