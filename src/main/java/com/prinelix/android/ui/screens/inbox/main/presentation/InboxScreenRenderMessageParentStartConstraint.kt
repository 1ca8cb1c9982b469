/*
 * Constraint block that centers an element vertically between the parent's top and bottom and pins
 * its leading edge to the parent's start.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope

object InboxScreenRenderMessageParentStartConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.linkTo(parent.top, parent.bottom)
        scope.start.linkTo(parent.start)
    }

}
