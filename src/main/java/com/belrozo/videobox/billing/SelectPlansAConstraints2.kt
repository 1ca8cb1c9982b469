/*
 * Constraint block that ties three anchors to c_3, offsetting only the d anchor by normalMargin.
 * The same normalMargin value is also passed to Dimension.d for the f dimension.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansAConstraints2(private val normalMargin: Float) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.d.a(scope.c_3.d, normalMargin)
        scope.f.a(scope.c_3.e)
        scope.i.a(scope.c_3.h)
        // normalMargin serves twice here, as an anchor margin and as this dimension's argument, so
        // changing it affects both.
        scope.f(Dimension.d(normalMargin))
        scope.d(Dimension.a())
    }
}
