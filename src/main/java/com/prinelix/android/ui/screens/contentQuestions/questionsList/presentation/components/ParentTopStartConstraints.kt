/*
 * Constraint block for the avatar: it links two of the child's anchors to the parent's, using
 * DefaultSpacing as the margin for both. As a stateless object, one instance serves every row.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

import com.prinelix.android.ui.common.widjets.compose.DefaultSpacing

internal object ParentTopStartConstraints : (ConstrainScope) -> Unit {
    override fun invoke(cs: ConstrainScope) {
        val parent = cs.parent
        val margin = DefaultSpacing
        VerticalAnchorable.a(cs.d, parent.d, margin, 4)
        HorizontalAnchorable.a(cs.f, parent.e, margin, 4)
    }
}
