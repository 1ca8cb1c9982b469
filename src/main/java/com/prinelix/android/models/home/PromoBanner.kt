/*
 * Describes one promotional banner, with its texts, image and optional link, plus the content it
 * points to.
 */
package com.prinelix.android.models.home

import android.os.Parcelable
import com.prinelix.android.models.UserSubscription
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoBanner(
    val id: String,
    val name: String,
    val englishName: String,
    val description: String,
    val pillText: String?,
    val priceInfo: String?,
    val imageUrl: String,
    val link: String?,
    val content: Content
) : Parcelable {
    /**
     * type names the kind of target, and id and userSubscription are null when they are not given.
     */
    @Parcelize
    data class Content(
        val type: PromoBannerContentType,
        val id: String? = null,
        val userSubscription: UserSubscription? = null,
    ) : Parcelable
}
