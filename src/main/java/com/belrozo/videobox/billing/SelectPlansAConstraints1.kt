/*
 * Constraint block for one laid-out element. It ties three of its anchors to the scope's c_3
 * reference, two of them offset by normalMargin, and one to btnSubscribe. It then sets both
 * dimensions through Dimension.a and Dimension.b.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SelectPlansAConstraints1(
    private val btnSubscribe: ConstrainedLayoutReference,
    private val normalMargin: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.f.a(scope.c_3.e)
        // This is the only link to another element, so this element's placement follows wherever
        // btnSubscribe ends up.
        scope.i.a(btnSubscribe.e)
        scope.d.a(scope.c_3.d, normalMargin)
        scope.g.a(scope.c_3.f, normalMargin)
        scope.f(Dimension.a())
        scope.d(Dimension.b())
    }
}
