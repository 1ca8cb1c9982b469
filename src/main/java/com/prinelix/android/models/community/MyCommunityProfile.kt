/*
 * Pairs a profile's shareable link URL with its QR code URL.
 */
package com.prinelix.android.models.community

data class MyCommunityProfile(
    val linkUrl: String,
    val qrCodeUrl: String
)
