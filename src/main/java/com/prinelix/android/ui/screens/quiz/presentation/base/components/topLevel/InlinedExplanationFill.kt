/*
 * A single shared constraint block that links the element between parent.d and parent.f, ties its
 * i edge to parent.h, and sizes it with Dimension.a() and Dimension.b().
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object InlinedExplanationFill : Function1<ConstrainScope, Unit> {
  override operator fun invoke(p1: ConstrainScope) {
    p1.linkTo(p1.parent.d, p1.parent.f)
    p1.i.linkTo(p1.parent.h)
    p1.f(Dimension.a())
    p1.d(Dimension.b())
  }
}
