/*
 * Constraint block that holds one margin and uses it for three anchor-helper calls on the scope,
 * each with the constant 4, followed by two Dimension calls. Its body matches
 * SelectPlansBConstrainBig call for call, so for the same margin both make identical calls.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class SelectPlansBConstrainBigB(private val bigMargin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.a(constrainAs.f, constrainAs.c_3.e, bigMargin, 4)
        VerticalAnchorable.a(constrainAs.d, constrainAs.c_3.d, bigMargin, 4)
        VerticalAnchorable.a(constrainAs.g, constrainAs.c_3.f, bigMargin, 4)
        constrainAs.f(Dimension.Companion.a())
        constrainAs.d(Dimension.Companion.b())
    }

}
