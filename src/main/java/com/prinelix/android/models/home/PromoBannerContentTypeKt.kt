/*
 * Maps the GraphQL promo banner content type onto the app's sealed type, one branch per enum
 * value.
 */
package com.prinelix.android.models.home

/**
 * kind is read only for SpecialOffer and is ignored for every other case.
 */
fun com.prinelix.android.graphQL.type.PromoBannerContentType.toPromoBannerContentType(
    kind: SpecialOfferKind?
): PromoBannerContentType = when (this) {
    com.prinelix.android.graphQL.type.PromoBannerContentType.PSG -> PromoBannerContentType.PSG
    com.prinelix.android.graphQL.type.PromoBannerContentType.AptitudeBundle -> PromoBannerContentType.AptitudeBundle
    com.prinelix.android.graphQL.type.PromoBannerContentType.GradeBundle -> PromoBannerContentType.GradeBundle
    com.prinelix.android.graphQL.type.PromoBannerContentType.DepartmentBundle -> PromoBannerContentType.DepartmentBundle
    com.prinelix.android.graphQL.type.PromoBannerContentType.Course -> PromoBannerContentType.Course
    // A null kind falls back to SPECIAL_OFFER, so null gives SpecialOffer(SPECIAL_OFFER).
    com.prinelix.android.graphQL.type.PromoBannerContentType.SpecialOffer ->
        PromoBannerContentType.SpecialOffer(kind ?: SpecialOfferKind.SPECIAL_OFFER)

    // Apollo's UNKNOWN__ stands for server values this client's enum lacks, and it maps to
    // Unknown.
    com.prinelix.android.graphQL.type.PromoBannerContentType.UNKNOWN__ -> PromoBannerContentType.Unknown
}
