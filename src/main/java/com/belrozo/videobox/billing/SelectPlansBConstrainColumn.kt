/*
 * Constraint block for a ConstraintLayout child that is positioned against other references as
 * well as its own scope. It holds two margins, another child's reference and a vertical guideline.
 * Invoking it pairs one scope anchor with normalMargin, then one anchor of colPlans and then the
 * guideline, both with bigMargin, and ends with two Dimension calls.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class SelectPlansBConstrainColumn(
    private val normalMargin: Float,
    private val colPlans: ConstrainedLayoutReference,
    private val bigMargin: Float,
    private val centerVerGuideline: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.a(constrainAs.f, constrainAs.c_3.e, normalMargin, 4)
        // colPlans and centerVerGuideline must come from the same ConstraintLayout as the child
        // being constrained, because the layout resolves all of these references together.
        VerticalAnchorable.a(constrainAs.d, colPlans.d, bigMargin, 4)
        VerticalAnchorable.a(constrainAs.g, centerVerGuideline, bigMargin, 4)
        constrainAs.f(Dimension.Companion.b())
        constrainAs.d(Dimension.Companion.b())
    }

}
