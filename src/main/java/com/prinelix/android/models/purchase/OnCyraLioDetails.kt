/*
 * Holds KNET payment identifiers; only the transaction id may be absent.
 */
package com.prinelix.android.models.purchase

data class OnCyraLioDetails(
    val transactionId: String?,
    val paymentId: String,
)
