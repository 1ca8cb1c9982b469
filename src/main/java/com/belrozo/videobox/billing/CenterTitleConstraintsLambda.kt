/*
 * Supplies a constraint block that links three anchors to the guideline and to c_3's d and f
 * anchors, then sets two dimensions.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class CenterTitleConstraintsLambda(
    private val centerHorGuideline: ConstraintLayoutBaseScope.HorizontalAnchor
) : kotlin.jvm.functions.Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        // No margin is passed here, while the divider and select-title blocks offset the same
        // guideline by dividerMargin.
        constrainAs.f.a(centerHorGuideline)
        constrainAs.d.a(constrainAs.c_3.d)
        constrainAs.g.a(constrainAs.c_3.f)
        constrainAs.f(Dimension.b())
        constrainAs.d(Dimension.d(36f))
    }
}
