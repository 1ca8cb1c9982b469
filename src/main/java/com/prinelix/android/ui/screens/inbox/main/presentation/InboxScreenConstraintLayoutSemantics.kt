/*
 * Semantics block that publishes the measurer as the layout's designInfoProvider, exposing it
 * through the node's semantics properties.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class InboxScreenConstraintLayoutSemantics(val measurer: Measurer2): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
