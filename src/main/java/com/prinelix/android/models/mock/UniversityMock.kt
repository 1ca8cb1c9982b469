/*
 * Builds sample University records. Because createUniversities is a function, each call returns
 * three new objects with ids "1" to "3" and fresh college and FAQ lists from CollegeMock and
 * FaqQuestionMock. The records differ in their nullable link fields. The first has no linkedin,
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
            translatedName = "Kuwait University",
            enName = "Kuwait University En",
            description = "Everything you need to know about the Kuwait university Qudurat exams",
            colleges = CollegeMock.createColleges(),
            faqs = FaqQuestionMock.createFaqQuestions(),
            needInfo = true,
            picture = "https://e7.pngegg.com/pngimages/159/616/png-clipart-kuwait-university-gulf-university-for-science-and-technology-main-campus-american-university-of-kuwait-khaldiya-ku.png",
            website = "https://www.kuniv.edu/",
            twitter = "https://twitter.com/K_University",
            linkedin = null,
            instagram = "https://www.instagram.com/kuwaituniversity/",

            ),
        University(
            id = "2",
            translatedName = "ASU University",
            enName = "ASU University En",
            description = "Everything you need to know about the Kuwait university Qudurat exams",
            colleges = CollegeMock.createColleges(),
            faqs = FaqQuestionMock.createFaqQuestions(),
            needInfo = true,
            picture = "https://seeklogo.com/images/A/arizona-state-university-west-campus-logo-FA4147AABF-seeklogo.com.png",
            website = "https://www.youtube.com/@example_channel",
            twitter = "https://www.youtube.com/@example_channel",
            linkedin = "https://www.youtube.com/@example_channel",
            instagram = "https://www.youtube.com/@example_channel",
        ),
        University(
            id = "3",
            translatedName = "البعثات",
            enName = "Some En name",
            description = "Everything you need to know about the Kuwait university Qudurat exams",
            colleges = CollegeMock.createColleges(),
            faqs = FaqQuestionMock.createFaqQuestions(),
            needInfo = true,
            picture = "https://seeklogo.com/images/A/arizona-state-university-west-campus-logo-FA4147AABF-seeklogo.com.png",
            website = null,
            twitter = "https://www.youtube.com/@example_channel",
            linkedin = "https://www.youtube.com/@example_channel",
            instagram = null,
        ),
    )
}
