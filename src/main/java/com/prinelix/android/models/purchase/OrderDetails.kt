/*
 * Details of a payment order; they carry the gateway's payment and transaction ids only for the
 * CyraLio variant, and hold null otherwise.
 */
package com.prinelix.android.models.purchase

data class OrderDetails(
    val onCyraLioDetails: OnCyraLioDetails?
)
