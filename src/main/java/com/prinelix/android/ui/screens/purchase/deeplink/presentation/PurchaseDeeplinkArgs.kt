/*
 * Parcelable arguments carrying the id of the order to open.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseDeeplinkArgs(
    val orderId: String
) : EmptyArgs()
