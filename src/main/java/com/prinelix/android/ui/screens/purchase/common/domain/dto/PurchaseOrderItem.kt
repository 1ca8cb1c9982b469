/*
 * Pairs an order's summary with its list of display rows.
 */
package com.prinelix.android.ui.screens.purchase.common.domain.dto

import java.util.ArrayList

class PurchaseOrderItem(
    val purchaseData: PurchaseData,
    val items: ArrayList<OrderItem>
) {
    companion object
}
