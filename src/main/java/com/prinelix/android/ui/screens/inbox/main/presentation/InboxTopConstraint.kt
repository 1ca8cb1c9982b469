/*
 * Pins the constrained element's top edge to the parent's top and constrains no other edge.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Top constraint applied to the main toolbar.
 */
object InboxTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(parent.top)
        }
    }
}
