/*
 * Constraint block for a Compose ConstraintLayout child, built with one margin value that every
 * anchor call shares. On invocation it makes three anchor-helper calls that pair one of the
 * scope's anchors with another anchor reached through the same scope, each with the margin and the
 * constant 4. It then makes two Dimension calls, and the instance holds only the margin.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class SelectPlansBConstrainBig(private val bigMargin: Float) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Because bigMargin feeds all three calls, changing it changes every one of them together.
        HorizontalAnchorable.a(constrainAs.f, constrainAs.c_3.e, bigMargin, 4)
        VerticalAnchorable.a(constrainAs.d, constrainAs.c_3.d, bigMargin, 4)
        VerticalAnchorable.a(constrainAs.g, constrainAs.c_3.f, bigMargin, 4)
        constrainAs.f(Dimension.Companion.a())
        constrainAs.d(Dimension.Companion.b())
    }

}
