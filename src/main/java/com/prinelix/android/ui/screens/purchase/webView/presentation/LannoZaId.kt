/*
 * Wraps a string id as a parcelable, inline PurchaseId for study guides.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class LannoZaId(val id: String): PurchaseId
