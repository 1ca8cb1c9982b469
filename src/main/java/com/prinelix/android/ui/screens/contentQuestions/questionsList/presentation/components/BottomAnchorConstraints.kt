/*
 * Constraint block for the divider. Its anchor is the combined one built from the answer and
 * action references, captured at construction, so the row must build a new instance whenever it
 * produces a different anchor. Both margins here are 0f; the gap comes from the padding applied in
 * the row.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Places the divider below the given anchor, spanning the parent's width. */
internal class BottomAnchorConstraints(
    private val anchor: ConstraintLayoutBaseScope.HorizontalAnchor,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(cs: ConstrainScope) {
        HorizontalAnchorable.a(cs.f, anchor, 0f, 6)
        val parent = cs.parent
        ConstrainScope.b(cs, parent.d, parent.f, 0f, 0f, 0f, 124)
        cs.f(Dimension.Companion.a())
    }
}
