/*
 * Immutable snapshot of the QR code URL, share link and user name that are shown together.
 */
package com.prinelix.android.ui.dialogs.myQR.domain.dto

data class MyQRScreenState(
    val qrCodeUrl: String,
    val linkUrl: String,
    val name: String
)
