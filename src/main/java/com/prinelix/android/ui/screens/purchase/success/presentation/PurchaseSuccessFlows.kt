/*
 * Builds the success view state from an error flow that starts with no error, a loading flow that
 * starts as loading, and the inherited state flow.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseFlows
import com.prinelix.android.ui.screens.purchase.success.domain.dto.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow

class PurchaseSuccessFlows(savedStateHandle: SavedStateHandle) :
    CommonPurchaseFlows<PurchaseSuccessViewState, PurchaseSuccessArgs>(savedStateHandle) {

    val errorFlow = MutableStateFlow<UserInfo?>(null)
    val loadingFlow = MutableStateFlow(true)

    override val viewState = PurchaseSuccessViewState(
        titleState = errorFlow,
        subtitleState = loadingFlow,
        data = stateFlow,
    )

    override val argsKey = simpleNameOf(PurchaseSuccessArgs::class)
    /**
     * Falls back to an empty string when args is null.
     */
    val orderId = args?.orderId.orEmpty()
}
