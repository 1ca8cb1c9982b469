/*
 * Constraint block that anchors an element to the parent's end with contentSpacing and to a
 * sibling's bottom with bottomSpacing, so it sits in a bottom-trailing position.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.ComposeHelpersKt
import com.prinelix.android.ui.common.widjets.compose.bottomSpacing
import com.prinelix.android.ui.common.widjets.compose.contentSpacing

public class InboxScreenRenderMessageConstraint5(
    val bottomReference: ConstrainedLayoutReference,
    val startReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, contentSpacing)
        scope.bottom.linkTo(bottomReference.bottom, bottomSpacing)
        // The start edge goes to linkVerticalAnchor against the sibling's start with a zero margin
        // rather than a spacing value.
        ComposeHelpersKt.linkVerticalAnchor(scope.start, startReference.start, 0.dp, 6, scope)
    }

}
