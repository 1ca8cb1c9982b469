/*
 * Converts the GraphQL University fragment into the app's University model by copying its scalar
 * fields and mapping its FAQ entries and colleges into model types. Each college gets a
 * UniversityShort built from this parent university.
 */
package com.prinelix.android.models.dreamUniversity

import com.prinelix.android.graphQL.fragment.University as UniversityFragment

fun UniversityFragment.toUniversity(): University {
    // The logo source is read once and reused for the university and for every college's
    // UniversityShort; it is null when the fragment has no logo image.
    val src = this.logoImage?.src
    val faqQuestions = this.universityFaqQuestions.map {
        it.universityFaqQuestion.run {
            FaqQuestion(
                id = id,
                nativeQuestion = nativeQuestion,
                nativeAnswer = nativeAnswer,
                buttonText = buttonText,
                buttonLink = buttonLink,
            )
        }
    }
    val colleges = this.colleges.map {
        // Only the college id and names come from the fragment; descriptions, requirements and
        // last year's figures stay null, and exam weights and specialisations stay empty.
        College(
            id = it.id,
            name = it.name,
            englishName = it.englishName,
            university = UniversityShort(
                id = this.id,
                name = this.name,
                englishName = this.englishName,
                logoUrl = src,
            ),
            nativeDescription = null,
            applicationRequirements = null,
            lastYearPassingScore = null,
            lastYearNumberOfAcceptedStudents = null,
            examWeights = listOf(),
            specialisations = listOf(),
        )
    }
    return University(
        id = this.id,
        name = this.name,
        englishName = this.englishName,
        nativeDescription = this.nativeDescription,
        logoImage = src,
        showFaq = this.showFaq,
        youtubeVideoUrl = this.youtubeVideoUrl,
        websiteUrl = this.websiteUrl,
        twitterUrl = this.twitterUrl,
        facebookUrl = this.facebookUrl,
        instagramUrl = this.instagramUrl,
        faqQuestions = faqQuestions,
        colleges = colleges,
    )
}
