/*
 * Holds the display strings for one purchased row; every field has a default, so OrderItem() gives
 * empty text, null images, a hidden old price and the default color.
 */
package com.prinelix.android.ui.screens.purchase.common.domain.dto

data class OrderItem(
    val courseBackgroundImageUrl: String? = null,
    val courseIconImageUrl: String? = null,
    val grade: String = "",
    val courseName: String = "",
    val expiration: String = "",
    val expirationColor: ExpirationColor = ExpirationColor.DEFAULT,
    val totalSum: String = "",
    val isOldSumVisible: Boolean = false,
    val oldSum: String = ""
) {
    companion object
}
