/*
 * Constraint block that places an element at the parent's top, between two sibling references. It
 * keeps contentSpacing from the parent's top edge and from both siblings.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.ComposeHelpersKt
import com.prinelix.android.ui.common.widjets.compose.contentSpacing

public class InboxScreenRenderMessageConstraint2(
    val leadingReference: ConstrainedLayoutReference,
    val trailingReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, contentSpacing)
        scope.start.linkTo(leadingReference.end, contentSpacing)
        // The end edge is not linked directly. It goes to linkVerticalAnchor with the trailing
        // sibling's start, contentSpacing and this scope.
        ComposeHelpersKt.linkVerticalAnchor(scope.end, trailingReference.start, contentSpacing, 4, scope)
    }

}
