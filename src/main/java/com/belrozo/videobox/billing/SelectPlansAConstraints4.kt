/*
 * Constraint block that links the g anchor to c_3.f with normalMargin. The f and i anchors follow
 * c_3 without margin, and both dimensions use Dimension.b.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansAConstraints4(private val normalMargin: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.g.a(scope.c_3.f, normalMargin)
        scope.f.a(scope.c_3.e)
        scope.i.a(scope.c_3.h)
        scope.f(Dimension.b())
        scope.d(Dimension.b())
    }
}
