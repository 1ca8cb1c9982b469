/*
 * Lets the ConstraintLayout semantics hook publish its measurer. The file-level suppression grants
 * access to the library-internal Measurer and designInfoProvider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belrozo.videobox.billing

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout's measurer to the design tooling through semantics.
internal class SubscriptionBillingPeriodSemanticsLambda(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Every semantics pass assigns the same measurer instance.
        receiver.designInfoProvider = measurer
    }
}
