/*
 * Adds the buyer's details (titleState) and the confetti flag (subtitleState) to the shared purchase
 * view state, which receives the order item stream.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState
import com.prinelix.android.ui.screens.purchase.success.domain.dto.UserInfo
import kotlinx.coroutines.flow.StateFlow

/**
 * titleState is null until the cached user is known.
 */
class PurchaseSuccessViewState(
    val titleState: StateFlow<UserInfo?>,
    val subtitleState: StateFlow<Boolean>,
    data: StateFlow<PurchaseOrderItem?>
) : CommonPurchaseViewState(data)
