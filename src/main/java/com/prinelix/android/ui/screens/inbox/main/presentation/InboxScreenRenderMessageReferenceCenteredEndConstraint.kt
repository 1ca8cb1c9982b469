/*
 * Constraint block that centers an element vertically on another reference's top-to-bottom span.
 * Its end is pinned to the parent's end, inset by contentSpacing.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.prinelix.android.ui.common.widjets.compose.contentSpacing

public class InboxScreenRenderMessageReferenceCenteredEndConstraint(
    val centerReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(centerReference.top, centerReference.bottom)
        scope.end.linkTo(scope.parent.end, contentSpacing)
    }

}
