/*
 * Models a university as nested immutable values for its country, logo, colleges and FAQ entries,
 * with each FAQ entry wrapping the separate UniversityFaqQuestion type; implementing Fragment.Data
 * lets Apollo return it as fragment data.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

data class University(
    val colleges: ArrayList<College>,
    val country: Country,
    val englishName: String,
    val facebookUrl: String?,
    val id: String,
    val instagramUrl: String?,
    val logoImage: LogoImage?,
    val name: String,
    val nativeDescription: String?,
    val showFaq: Boolean,
    val twitterUrl: String?,
    val universityFaqQuestions: ArrayList<UniversityFaqQuestion>,
    val websiteUrl: String?,
    val youtubeVideoUrl: String?
) : Fragment.Data {
    data class College(
        val id: String,
        val name: String,
        val englishName: String
    )

    data class Country(
        val code: String,
        val id: String,
        val name: String,
        val englishName: String
    )

    /**
     * Only the image source string is kept, and a university without a logo has logoImage set to
     * null.
     */
    data class LogoImage(
        val src: String
    )

    // Wraps the top-level UniversityFaqQuestion fragment together with its GraphQL type name.
    data class UniversityFaqQuestion(
        val __typename: String,
        val universityFaqQuestion: com.prinelix.android.graphQL.fragment.UniversityFaqQuestion
    )
}
