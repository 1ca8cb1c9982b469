/*
 * Empty shared-flow type that only fills the controller's generic parameter.
 */
package com.prinelix.android.ui.controllers.subscriptionBilling

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow

class SubscriptionBillingSharedFlow : CommonControllerSharedFlow()
