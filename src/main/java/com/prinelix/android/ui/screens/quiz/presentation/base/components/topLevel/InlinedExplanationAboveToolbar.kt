/*
 * A single shared constraint block that centres the element between parent.d and parent.f, anchors
 * its f edge to parent.e, and sizes it from Dimension.a() and a DefaultToolbarHeight-based
 * Dimension.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight

private object InlinedExplanationAboveToolbar : Function1<ConstrainScope, Unit> {
  override operator fun invoke(p1: ConstrainScope) {
    p1.linkTo(p1.parent.d, p1.parent.f)
    p1.f.linkTo(p1.parent.e)
    p1.f(Dimension.a())
    p1.d(Dimension.d(DefaultToolbarHeight))
  }
}
