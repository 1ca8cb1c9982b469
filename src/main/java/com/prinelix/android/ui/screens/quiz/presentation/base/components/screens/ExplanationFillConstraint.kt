/*
 * Builds the constraints for an explanation that covers the whole parent when expanded and only
 * the bounds of reference when collapsed.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.fillConstraints

/**
 * Anchors to the parent when expanded, otherwise to [reference], then applies
 * [fillConstraints].
 */
internal class ExplanationFillConstraint(
    private val reference: ConstrainedLayoutReference,
    private val expanded: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        if (expanded) {
            linkTo(start = parent.start, end = parent.end)
            linkTo(top = parent.top, bottom = parent.bottom)
        } else {
            // When collapsed, all four edges link to reference, so the item follows that element's
            // position and size.
            linkTo(start = reference.start, end = reference.end)
            linkTo(top = reference.top, bottom = reference.bottom)
        }
        // This runs after either branch, so it acts on whichever anchors were just set.
        fillConstraints()
    }
}
