/*
 * A single shared constraint block that links the element between parent.d and parent.f, and
 * between parent.e and parent.h, then applies fillConstraints.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.constraintlayout.compose.ConstrainScope
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

private object InlinedExplanationBelowTitle : Function1<ConstrainScope, Unit> {
  override operator fun invoke(p1: ConstrainScope) {
    p1.linkTo(p1.parent.d, p1.parent.f)
    p1.linkTo(p1.parent.e, p1.parent.h)
    p1.fillConstraints()
  }
}
