/*
 * Holds the purchase history screen's inputs, a user flow and a nullable orders flow that starts
 * empty, and exposes both through one view state.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation

import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class PurchaseHistoryFlows(
    val userFlow: Flow<User?>
) : CommonViewModelFlows<PurchaseHistoryViewState, EmptyArgs>(null) {

    val ordersFlow = MutableStateFlow<MutableList<PurchaseOrderItem>?>(null)
    override val argsKey = simpleNameOf(EmptyArgs::class)
    /**
     * The view state receives this same ordersFlow instance, so values set on it here reach the
     * view state.
     */
    override val viewState = PurchaseHistoryViewState(
        user = userFlow,
        ordersFlow = ordersFlow
    )
}
