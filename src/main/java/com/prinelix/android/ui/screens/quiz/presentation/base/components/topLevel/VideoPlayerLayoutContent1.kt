/*
 * A Composer content lambda that finishes by calling p1.m() only when the other checks pass, and
 * throws otherwise.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.runtime.Composer

private class VideoPlayerLayoutContent1 : Function2<Composer, Int, Unit> {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Returns only when (p2 and 3) equals 2 and p1.d() is true. For example, p2 = 6 continues, but
    // p2 = 1 throws.
    if (p2 and 3 != 2 || !p1.d()) {
      throw NullPointerException()
    }
    p1.m()
  }
}
