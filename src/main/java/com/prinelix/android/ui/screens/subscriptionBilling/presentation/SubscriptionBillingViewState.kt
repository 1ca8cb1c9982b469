/*
 * What the subscription billing screen reads: the course, the one-shot event stream, the product
 * details of the plan, the plan item, whether the subscribe button shows and its text.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import com.android.billingclient.api.ProductDetails
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class SubscriptionBillingViewState(
    val course: Flow<Course>,
    val singleEvent: SingleEventFlow<Any>,
    val productDetails: StateFlow<ProductDetails?>,
    val subscriptionGoogleItem: StateFlow<SubscriptionGoogleItem?>,
    val showSubscribeButton: StateFlow<Boolean>,
    val subscribeTextRes: StateFlow<Int>,
) : CommonViewState()
