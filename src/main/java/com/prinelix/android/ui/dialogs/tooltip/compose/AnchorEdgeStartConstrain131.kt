/*
 * Constraint block that places the item against the captured reference. ConstrainScope.a links it
 * to reference.e and reference.h, with position.offset as an extra argument, and then anchor d is
 * linked to reference.f with no margin.
 */
package com.prinelix.android.ui.dialogs.tooltip.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable

internal class AnchorEdgeStartConstrain131(
    private val reference: ConstrainedLayoutReference,
    private val position: EdgePosition
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        ConstrainScope.a(
            constrainScope,
            reference.e,
            reference.h,
            0.0f,
            position.offset,
            60
        )
        VerticalAnchorable.a(constrainScope.d, reference.f, 0.0f, 6)
    }
}
