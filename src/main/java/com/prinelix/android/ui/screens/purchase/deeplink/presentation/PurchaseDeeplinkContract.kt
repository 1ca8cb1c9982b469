/*
 * Declares the deeplink screen's view-model contract, fixing its view state type to the common
 * purchase state.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState

interface PurchaseDeeplinkContract {
    interface ViewModel : ICommonViewModel<CommonPurchaseViewState> {
        /** Loads the payment order with this id; a null id is treated as an empty one. */
        fun processPaymentOrderById(orderId: String?)
    }
}
