/*
 * Supplies a constraint block like DividerConstraintsLambda's: the same guideline and
 * dividerMargin go on f, but d is linked to txtSelect.f and g is linked to c_3.f with bigMargin.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class SelectTitleConstraintsLambda(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dividerMargin: Float,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Float,
    private val bigMargin: Float
) : kotlin.jvm.functions.Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f.a(centerHorGuideline, dividerMargin)
        // The divider links its g to txtSelect.d, while this block links d to txtSelect.f, so both
        // blocks hang off the same txtSelect reference.
        constrainAs.d.a(txtSelect.f, normalMargin)
        constrainAs.g.a(constrainAs.c_3.f, bigMargin)
        constrainAs.f(Dimension.a())
        constrainAs.d(Dimension.b())
    }
}
