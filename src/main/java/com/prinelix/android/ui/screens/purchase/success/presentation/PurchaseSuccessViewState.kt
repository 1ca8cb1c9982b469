/*
 * Adds title and subtitle streams to the shared purchase view state, which receives the order item
 * stream.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import com.prinelix.android.ui.screens.purchase.common.presentation.CommonPurchaseViewState
import kotlinx.coroutines.flow.StateFlow

/**
 * A null title or subtitle is allowed in either stream.
 */
class PurchaseSuccessViewState(
    val titleState: StateFlow<String?>,
    val subtitleState: StateFlow<String?>,
    data: StateFlow<PurchaseOrderItem?>
) : CommonPurchaseViewState(data)
