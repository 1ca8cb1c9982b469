/*
 * Parcelable argument holding the order id that the success flows read back.
 */
package com.prinelix.android.ui.screens.purchase.success.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseSuccessArgs(
    val orderId: String,
) : EmptyArgs()
