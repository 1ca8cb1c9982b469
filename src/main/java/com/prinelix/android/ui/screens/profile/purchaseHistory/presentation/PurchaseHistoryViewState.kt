/*
 * Exposes the screen state as two streams: the current user and the purchase items, where a null
 * list is kept apart from an empty one.
 */
package com.prinelix.android.ui.screens.profile.purchaseHistory.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.screens.purchase.common.domain.dto.PurchaseOrderItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class PurchaseHistoryViewState(
  val user: Flow<User?>,
  val ordersFlow: StateFlow<MutableList<PurchaseOrderItem>?>,
) : CommonViewState()
