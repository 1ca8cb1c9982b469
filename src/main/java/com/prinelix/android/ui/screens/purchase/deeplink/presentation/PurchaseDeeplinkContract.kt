/*
 * Declares the deeplink screen's view-model contract, fixing its view state type to the common
 * purchase state.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState

interface PurchaseDeeplinkContract {
    interface ViewModel : ICommonViewModel<CommonPurchaseViewState>
}
