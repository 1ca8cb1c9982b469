/*
 * Constraint block that centers an element vertically between the parent's top and bottom and pins
 * its end to the parent's end.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope

object InboxScreenRenderMessageParentEndConstraint : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        scope.linkTo(parent.top, parent.bottom)
        scope.end.linkTo(parent.end)
    }

}
