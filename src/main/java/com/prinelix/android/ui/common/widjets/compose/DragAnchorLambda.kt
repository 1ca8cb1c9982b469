/*
 * One callable class serves two drag jobs, chosen by which public constructor built it. Called
 * with (reversed, size), it fills a DraggableAnchorsConfig with anchor positions. Called with
 * (size, reversed), it turns an IntSize into an IntOffset. Only argument order picks the kind, so
 * swapping them switches behaviour.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.prinelix.android.arch.utils.ext.toPx

/**
 * kind 0 - расстановка якорей перетаскивания, kind 1 - смещение относительно размера
 *
 * @property kind
 * @property size
 * @property reversed
 */
class DragAnchorLambda private constructor(
  private val kind: Int,
  private val size: Int,
  private val reversed: Boolean
) : (Any?) -> Any? {

  constructor(size: Int, reversed: Boolean) : this(1, size, reversed)

  constructor(reversed: Boolean, size: Int) : this(0, size, reversed)

  override fun invoke(p1: Any?): Any? {
    return when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        (p1 as DraggableAnchorsConfig<DragAnchors>).apply {
          DragAnchors.entries.forEach { anchor ->
            if ((reversed && anchor == DragAnchors.HidedStart) || (!reversed && anchor == DragAnchors.HidedEnd)) {
              anchor at anchor.directionInt * size.toFloat()
            } else if (anchor != DragAnchors.HidedStart && anchor != DragAnchors.HidedEnd) {
              anchor at 0f
            }
          }
        }
        // The config is filled in place, so callers get Unit back.
        Unit
      }

      else -> {
        // Halves use integer division: width 300 and size 101 give 150 + 50 + 24.toPx().
        val deleteTranslation =
          (p1 as IntSize).width.div(other = 2) + size / 2 + 24.toPx()
        val translationX =
          if (reversed) deleteTranslation else -deleteTranslation
        // Reversed keeps the x offset positive, otherwise it is negated. y moves up by the height
        // plus 20.toPx().
        val translationY = -(p1.height + 20.toPx())
        IntOffset(x = translationX, y = translationY)
      }
    }

  }
}
