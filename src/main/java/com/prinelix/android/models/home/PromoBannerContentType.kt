/*
 * Defines a closed set of promo banner targets, in which every case but SpecialOffer is a
 * singleton and SpecialOffer carries its kind.
 */
package com.prinelix.android.models.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PromoBannerContentType : Parcelable {
    @Parcelize
    data object PSG : PromoBannerContentType()

    @Parcelize
    data object AptitudeBundle : PromoBannerContentType()

    @Parcelize
    data object GradeBundle : PromoBannerContentType()

    @Parcelize
    data object DepartmentBundle : PromoBannerContentType()

    @Parcelize
    data object Course : PromoBannerContentType()

    /**
     * Receives the GraphQL UNKNOWN__ value in toPromoBannerContentType.
     */
    @Parcelize
    data object Unknown : PromoBannerContentType()

    /**
     * Being a data class, two SpecialOffer values are equal only when their kinds match.
     */
    @Parcelize
    data class SpecialOffer(val kind: SpecialOfferKind) : PromoBannerContentType()
}
