/*
 * Constraint block that holds a margin and btnSubscribe's reference. Invoking it makes two
 * vertical anchor calls on the scope's own anchors and one horizontal call tied to btnSubscribe,
 * all with bigMargin, followed by two Dimension calls. btnSubscribe must belong to the same layout
 * as this child.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

class SubscriptionDetailSubscribeConstrain(
    private val bigMargin: Float,
    private val btnSubscribe: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        VerticalAnchorable.a(constrainAs.d, constrainAs.c_3.d, bigMargin, 4)
        VerticalAnchorable.a(constrainAs.g, constrainAs.c_3.f, bigMargin, 4)
        // This is the only call that uses btnSubscribe, so it is the child's sole link to that
        // reference.
        HorizontalAnchorable.a(constrainAs.f, btnSubscribe.h, bigMargin, 4)
        constrainAs.f(Dimension.Companion.a())
        constrainAs.d(Dimension.Companion.b())
    }
}
