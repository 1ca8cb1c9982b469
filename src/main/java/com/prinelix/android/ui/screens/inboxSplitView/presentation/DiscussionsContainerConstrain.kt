/*
 * Constraint block for the discussions container: it links one anchor to the given vertical anchor
 * and three others to anchors from constrainScope.c_3, then sizes the item from those links.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class DiscussionsContainerConstrain(
  private val anchor: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
  override fun invoke(constrainScope: ConstrainScope) {
    val refs = constrainScope.c_3
    with(constrainScope) {
      d.linkTo(anchor)
      g.linkTo(refs.f)
      f.linkTo(refs.e)
      i.linkTo(refs.h)
      // With fillToConstraints, width and height follow the linked anchors rather than the content
      // size.
      width = Dimension.fillToConstraints
      height = Dimension.fillToConstraints
    }
  }
}
