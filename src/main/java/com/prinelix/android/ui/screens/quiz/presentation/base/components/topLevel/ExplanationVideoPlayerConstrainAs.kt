/*
 * A ConstrainScope function object whose invoke always throws NullPointerException and applies no
 * constraints.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.constraintlayout.compose.ConstrainScope

private class ExplanationVideoPlayerConstrainAs : Function1<ConstrainScope, Unit> {
  override fun invoke(p1: ConstrainScope): Unit = throw NullPointerException()
}
