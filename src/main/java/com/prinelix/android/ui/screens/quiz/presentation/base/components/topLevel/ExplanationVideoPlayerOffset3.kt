/*
 * A Density-to-IntOffset function object whose invoke always throws NullPointerException, so it
 * never returns an offset.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class ExplanationVideoPlayerOffset3 : Function1<Density, IntOffset> {
  override operator fun invoke(p1: Density): IntOffset = throw NullPointerException()
}
