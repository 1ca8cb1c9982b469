/*
 * Flips the boolean on every call, so its value always changes and its readers are notified, then
 * sets E on the constraint set. The file suppression allows reaching that internal member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

/**
 * Lambda container used during constraint rebuilds.
 */
class InboxConstraintSetToggle(
    private val state: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    /**
     * Toggles boolean state and notifies ConstraintSet.
     */
    override operator fun invoke() {
        state.value = !state.value
        constraintSet.E = true
    }
}
