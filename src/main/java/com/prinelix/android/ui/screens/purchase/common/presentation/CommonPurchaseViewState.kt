/*
 * View state for purchase screens, adding a read-only stream of the current order to the common
 * state.
 */
package com.prinelix.android.ui.screens.purchase.common.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import kotlinx.coroutines.flow.StateFlow

open class CommonPurchaseViewState(
    val data: StateFlow<PurchaseOrderItem?>
) : CommonViewState()
