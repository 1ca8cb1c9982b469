/*
 * Wraps a string id as a parcelable, inline PurchaseId for special offers.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class SpecialOfferId(val id: String): PurchaseId
