/*
 * Constraint block that places one element relative to rdbPlan, offset by smallMargin. Its other
 * two anchors follow c_3 with no margin. Both dimensions are set with Dimension.b.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansAConstraints3(
    private val rdbPlan: ConstrainedLayoutReference,
    private val smallMargin: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // This is the only anchor tied to rdbPlan, and smallMargin is used only here.
        scope.d.a(rdbPlan.f, smallMargin)
        scope.f.a(scope.c_3.e)
        scope.i.a(scope.c_3.h)
        scope.f(Dimension.b())
        scope.d(Dimension.b())
    }
}
