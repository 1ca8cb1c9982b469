/*
 * Constraint block that lines up an element's leading edge and top with sibling references,
 * offsetting the top by topSpacing, and ties its end to the parent's end with endSpacing.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.arch.presentation.fileViewer.ComposeHelpersKt
import com.prinelix.android.ui.common.widjets.compose.endSpacing
import com.prinelix.android.ui.common.widjets.compose.topSpacing

public class InboxScreenRenderMessageConstraint4(
    val startReference: ConstrainedLayoutReference,
    val topReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // No margin is given, so the element's leading edge coincides exactly with
        // startReference's.
        scope.start.linkTo(startReference.start)
        scope.top.linkTo(topReference.top, topSpacing)
        ComposeHelpersKt.linkVerticalAnchor(scope.end, scope.parent.end, endSpacing, 4, scope)
    }

}
