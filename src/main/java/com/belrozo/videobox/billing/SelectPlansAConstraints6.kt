/*
 * Constraint block that offsets the d anchor from c_3 and the f anchor from colPlans, both by
 * normalMargin. The g anchor goes through the shared anchorVertical helper, which also receives
 * the scope itself. Only the d dimension is set, from itemHeight.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.presentation.fileViewer.AnchorUtils

internal class SelectPlansAConstraints6(
    private val normalMargin: Float,
    private val colPlans: ConstrainedLayoutReference,
    private val itemHeight: Float
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.d.a(scope.c_3.d, normalMargin)
        // The f anchor follows colPlans.h rather than c_3, so this element moves with the colPlans
        // element.
        scope.f.a(colPlans.h, normalMargin)
        AnchorUtils.anchorVertical(scope.g, scope.c_3.f, normalMargin, 4, scope)
        // Only the d dimension is given here, fixed from itemHeight; the f dimension is left unset
        // in this block.
        scope.d(Dimension.d(itemHeight))
    }
}
