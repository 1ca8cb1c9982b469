/*
 * Maps an AnchoredDraggableState to a horizontal IntOffset with y fixed at 0.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Горизонтальное смещение по текущему положению перетаскивания (kind 0 - в обратную сторону)
class DragOffsetLambda(private val state: AnchoredDraggableState<*>, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        // The value from state.requireOffset() is rounded to the nearest Int. Kind 0 negates it, so 12.6 gives
        // -13.
        val swipeDeleteTranslation =
          -state.requireOffset().roundToInt()
        IntOffset(swipeDeleteTranslation, 0)
      }
      else->{
        IntOffset(state.requireOffset().roundToInt(), 0)
      }
    }

  }
}
