/*
 * Constraint block that holds colTitle's reference. It makes two horizontal anchor calls, one
 * against the scope and one against colTitle, then one vertical helper call and one call to the
 * imported anchorVertical. All of these use a zero margin and the constant 6, and the block ends
 * with a Dimension built from 96.
 */
package com.belrozo.videobox.billing

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import com.prinelix.android.arch.presentation.fileViewer.anchorVertical

class SubscriptionDetailTitleConstrain(private val colTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.a(constrainAs.f, constrainAs.c_3.e, 0.0f, 6)
        HorizontalAnchorable.a(constrainAs.i, colTitle.e, 0.0f, 6)
        VerticalAnchorable.a(constrainAs.d, constrainAs.c_3.d, 0.0f, 6)
        // Unlike the library calls above it, anchorVertical also receives the whole scope.
        anchorVertical(constrainAs.g, constrainAs.c_3.f, 0.0f, 6, constrainAs)
        constrainAs.d(Dimension.Companion.d(96))
    }
}
