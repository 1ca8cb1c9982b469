/*
 * Holds the shared mutable flows for the subscription billing screen and bundles them into its
 * view state, so the view model, the consume listener and the UI all read and write the same
 * instances.
 */
package com.prinelix.android.ui.screens.subscriptionBilling.presentation

import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.ProductDetails
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionBillingArgs
import com.prinelix.android.ui.screens.subscriptionBilling.domain.dto.SubscriptionGoogleItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class SubscriptionBillingFlows(savedStateHandle: SavedStateHandle) :
    CommonViewModelFlows<SubscriptionBillingViewState, SubscriptionBillingArgs>(savedStateHandle) {
    override val argsKey: String = simpleNameOf(SubscriptionBillingArgs::class)
    /**
     * The consume listener reads this course's grade and name for purchase analytics, and a null
     * course gives empty lists there.
     */
    var course: Course? = null
    /**
     * With a replay of 1, a collector that subscribes late still receives the most recent event.
     */
    val eventFlow: MutableSharedFlow<Course> = MutableSharedFlow(replay = 1)
    val singleEvent: SingleEventFlow<Any> = SingleEventFlow()
    /**
     * Carries ProductDetails, and the consume listener takes the currency code of its one-time
     * offer for the purchase log.
     */
    val errorMessage: MutableStateFlow<ProductDetails?> = MutableStateFlow(null)
    val isLoading: MutableStateFlow<SubscriptionGoogleItem?> = MutableStateFlow(null)
    val isReady: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val titleRes: MutableStateFlow<Int> = MutableStateFlow(2132017470)
    override val viewState: SubscriptionBillingViewState =
        SubscriptionBillingViewState(eventFlow, singleEvent, errorMessage, isLoading, isReady, titleRes)
}
