/*
 * Semantics block for the ConstraintLayout. On each semantics pass it calls a on the receiver with
 * the measurer it holds, using the file suppression to reach internal ConstraintLayout members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.a

/**
 * Attaches the [Measurer2] to the semantics of the ConstraintLayout.
 */
class InboxConstraintSemantics(
    private val measurer: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(sm: SemanticsPropertyReceiver) {
        sm.a(measurer)
    }
}
