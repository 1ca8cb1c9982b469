/*
 * Holds controller state: the shared flow plus a mutable validationEnabled flag that gates
 * handling of socket purchase verdicts.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow

data class SubscriptionBillingFlow(
    override val sharedFlow: SubscriptionBillingSharedFlow = SubscriptionBillingSharedFlow()
) : CommonControllerFlow<SubscriptionBillingSharedFlow>() {
    var validationEnabled: Boolean = true
}
