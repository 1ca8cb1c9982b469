/*
 * Wraps content in a Box that passes every raw MotionEvent to the caller before any child handles
 * it.
 */
package com.prinelix.android.ui.common.widjets.debug.components

import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter

@Composable
internal fun DraggableBox(onTouchEvent: (event: MotionEvent) -> Unit, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = Modifier.pointerInteropFilter {
        onTouchEvent(it)
        // Returning true consumes each event, so this box keeps getting the rest of the gesture.
        true
    }, content = content)
}
