/*
 * Supplies a constraint block: it links three anchors of the scope, two of them to the shared
 * horizontal guideline and the txtSelect reference, each with its captured margin, and then sets
 * two dimensions.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class DividerConstraintsLambda(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dividerMargin: Float,
    private val bigMargin: Float,
    private val txtSelect: ConstrainedLayoutReference,
    private val normalMargin: Float
) : kotlin.jvm.functions.Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.f.a(centerHorGuideline, dividerMargin)
        constrainAs.d.a(constrainAs.c_3.d, bigMargin)
        // This anchor follows txtSelect.d, so any change to txtSelect's constraints moves this
        // item along with it.
        constrainAs.g.a(txtSelect.d, normalMargin)
        constrainAs.f(Dimension.a())
        constrainAs.d(Dimension.b())
    }
}
