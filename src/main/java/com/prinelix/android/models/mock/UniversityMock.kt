/*
 * Builds sample University records. Because createUniversities is a function, each call returns
 * three new objects with ids "1" to "3" and fresh college and FAQ lists from CollegeMock and
 * FaqQuestionMock. The records differ in their nullable link fields. The first has no facebook link,
 * the second sets every link, and the third has no website and no instagram, so together they
 * cover profiles with some social links missing.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.dreamUniversity.University

object UniversityMock {
    /**
     * CollegeMock.createColleges and FaqQuestionMock.createFaqQuestions are each called once per
     * university, three times per call. Each record therefore gets its own list rather than
     * sharing one.
     */
    fun createUniversities(): List<University> = listOf(
        University(
            id = "1",
            name = "Kuwait University",
            englishName = "Kuwait University En",
            nativeDescription = "Everything you need to know about the Kuwait university Qudurat exams",
            colleges = CollegeMock.createColleges(),
            faqQuestions = FaqQuestionMock.createFaqQuestions(),
            showFaq = true,
            youtubeVideoUrl = null,
            logoImage = "https://e7.pngegg.com/pngimages/159/616/png-clipart-kuwait-university-gulf-university-for-science-and-technology-main-campus-american-university-of-kuwait-khaldiya-ku.png",
            websiteUrl = "https://www.kuniv.edu/",
            twitterUrl = "https://twitter.com/K_University",
            facebookUrl = null,
            instagramUrl = "https://www.instagram.com/kuwaituniversity/",

            ),
        University(
            id = "2",
            name = "ASU University",
            englishName = "ASU University En",
            nativeDescription = "Everything you need to know about the Kuwait university Qudurat exams",
            colleges = CollegeMock.createColleges(),
            faqQuestions = FaqQuestionMock.createFaqQuestions(),
            showFaq = true,
            youtubeVideoUrl = null,
            logoImage = "https://seeklogo.com/images/A/arizona-state-university-west-campus-logo-FA4147AABF-seeklogo.com.png",
            websiteUrl = "https://www.youtube.com/@example_channel",
            twitterUrl = "https://www.youtube.com/@example_channel",
            facebookUrl = "https://www.youtube.com/@example_channel",
            instagramUrl = "https://www.youtube.com/@example_channel",
        ),
        University(
            id = "3",
            name = "البعثات",
            englishName = "Some En name",
            nativeDescription = "Everything you need to know about the Kuwait university Qudurat exams",
            colleges = CollegeMock.createColleges(),
            faqQuestions = FaqQuestionMock.createFaqQuestions(),
            showFaq = true,
            youtubeVideoUrl = null,
            logoImage = "https://seeklogo.com/images/A/arizona-state-university-west-campus-logo-FA4147AABF-seeklogo.com.png",
            websiteUrl = null,
            twitterUrl = "https://www.youtube.com/@example_channel",
            facebookUrl = "https://www.youtube.com/@example_channel",
            instagramUrl = null,
        ),
    )
}
