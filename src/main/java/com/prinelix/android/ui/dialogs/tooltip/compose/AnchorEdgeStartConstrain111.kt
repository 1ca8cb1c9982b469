/*
 * Constraint block that links three anchors of the constrained item to three anchors of
 * constrainScope.c_3, each with a 0f margin. Because it holds no state, a single object instance
 * can be cached and reused on every pass.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

internal object AnchorEdgeStartConstrain111 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        VerticalAnchorable.a(
            constrainScope.d,
            constrainScope.c_3.d,
            0.0f,
            6
        )
        HorizontalAnchorable.a(
            constrainScope.f,
            constrainScope.c_3.e,
            0.0f,
            6
        )
        HorizontalAnchorable.a(
            constrainScope.i,
            constrainScope.c_3.h,
            0.0f,
            6
        )
    }
}
