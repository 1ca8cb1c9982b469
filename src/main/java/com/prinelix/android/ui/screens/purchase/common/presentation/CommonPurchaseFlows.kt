/*
 * Extends the common view-model flows with one shared, nullable purchase-order slot that purchase
 * subclasses expose through their view state.
 */
package com.prinelix.android.ui.screens.purchase.common.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CommonPurchaseFlows<VS: CommonPurchaseViewState, A : EmptyArgs>(
    savedStateHandle: SavedStateHandle
) : CommonViewModelFlows<VS, A>(savedStateHandle) {

    /**
     * Null until an order is assigned.
     */
    val stateFlow = MutableStateFlow<PurchaseOrderItem?>(null)
}
