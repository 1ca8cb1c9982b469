/*
 * Provides plain read and write helpers for a Boolean MutableState, and a list extension that
 * computes a packed vertical scroll target for the item keyed "explanation" from that item's
 * offset plus the toolbar height.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.prinelix.android.arch.utils.ext.floatDpToPxApp
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight

public fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

public fun writeBooleanState(state: MutableState<Boolean>, `value`: Boolean) {
  state.value = value
}

/**
 * The offset plus toolbar height in px is used when the item is found; otherwise the result is the
 * negated fallback. Example: offset 40 with a toolbar of 150 px gives 190. A missing item with
 * fallback 300 gives -300, masked to 0xFFFFFED4 in the low half.
 */
public fun LazyListState.explanationScrollOffset(fallback: Int): Long {
  val explanation = j().f().find { it.key == "explanation" }

  val yInsideViewport = explanation?.offset
  val scrollY = yInsideViewport?.plus(floatDpToPxApp(DefaultToolbarHeight).toInt())?.toLong()
      ?: -fallback.toLong()

  // Packed like an IntOffset: x = 0 in the high half, y in the low half
  return (scrollY and 0xffffffffL) or (0L shl 32)
}
