/*
 * Constrains an element either below anchorRef or onto targetRef, depending on atStart. It then
 * always sets its f dimension to Dimension.a(). Both caseIndex branches run identical steps, so
 * caseIndex does not change the result.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.topLevel

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class VerticalAnchorLambda(
  private val atStart: Boolean,
  private val anchorRef: ConstrainedLayoutReference,
  private val margin: Dp,
  private val targetRef: ConstrainedLayoutReference,
  private val caseIndex: Int,
) : Function1<ConstrainScope, Unit> {
  /**
   * When atStart is true, the i edge follows anchorRef.h offset by margin, and the element is
   * centred between anchorRef.d and anchorRef.f. When it is false, the element is linked to
   * targetRef.h at both ends and to targetRef.d and targetRef.f, and margin is not applied.
   */
  override fun invoke(p1: ConstrainScope) {
    when (caseIndex) {
      0 -> {
        if (atStart) {
          p1.i.linkTo(anchorRef.h, margin)
          p1.linkTo(anchorRef.d, anchorRef.f)
        } else {
          p1.linkTo(
              targetRef.h,
              targetRef.h
          )
          p1.linkTo(targetRef.d, targetRef.f)
        }
        p1.f(Dimension.a())
      }
      else -> {
        if (atStart) {
          p1.i.linkTo(anchorRef.h, margin)
          p1.linkTo(anchorRef.d, anchorRef.f)
        } else {
          p1.linkTo(
              targetRef.h,
              targetRef.h
          )
          p1.linkTo(targetRef.d, targetRef.f)
        }
        p1.f(Dimension.a())
      }
    }
  }
}
