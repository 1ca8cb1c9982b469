/*
 * Constraint block that attaches the i, d and g anchors to c_3, with the d and g links offset by
 * normalMargin. It then sets the f and d dimensions through Dimension.a and Dimension.b.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansAConstraints5(private val normalMargin: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.i.a(scope.c_3.h)
        scope.d.a(scope.c_3.d, normalMargin)
        scope.g.a(scope.c_3.f, normalMargin)
        scope.f(Dimension.a())
        scope.d(Dimension.b())
    }
}
