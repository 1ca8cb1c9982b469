/*
 * Anchors the description below colDesc and to the parent's start and end with normalMargin, and
 * gives it the fixed height itemHeight instead of a content-based one.
 */
package com.belrozo.videobox.billing

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.prinelix.android.arch.presentation.fileViewer.LayoutCalls

private class DescriptionConstraints(
    private val normalMargin: Dp,
    private val colDesc: ConstrainedLayoutReference,
    private val itemHeight: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(desc: ConstrainScope) {
        desc.start.linkTo(desc.parent.start, margin = normalMargin)
        desc.top.linkTo(colDesc.bottom, margin = normalMargin)
        // end anchor is linked through a shared helper that also receives the scope
        LayoutCalls.linkTo(desc.end, desc.parent.end, normalMargin.value, 4, desc)
        // A fixed height means longer text gets no extra room from this constraint.
        desc.height = Dimension.value(itemHeight)
    }
}
