/*
 * A constraint block that links the element between parent.d and parent.f, then always throws
 * NullPointerException.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.constraintlayout.compose.ConstrainScope

private class InlinedExplanationStart : Function1<ConstrainScope, Unit> {
  override operator fun invoke(p1: ConstrainScope) {
    p1.linkTo(p1.parent.d, p1.parent.f)
    throw NullPointerException()
  }
}
