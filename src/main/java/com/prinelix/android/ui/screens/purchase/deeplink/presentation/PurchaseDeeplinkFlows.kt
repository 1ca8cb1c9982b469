/*
 * Concrete flows for the deeplink purchase screen, binding its args type and building its view
 * state from the inherited order slot.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseFlows
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState

class PurchaseDeeplinkFlows(
    savedStateHandle: SavedStateHandle
) : CommonPurchaseFlows<CommonPurchaseViewState, PurchaseDeeplinkArgs>(savedStateHandle) {

    override val argsKey: String = simpleNameOf(PurchaseDeeplinkArgs::class)
    /**
     * Wraps the same stateFlow instance, so values set on it appear in viewState.data.
     */
    override val viewState = CommonPurchaseViewState(stateFlow)
}
