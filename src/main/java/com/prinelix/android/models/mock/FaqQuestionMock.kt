/*
 * Builds sample FaqQuestion records for previews and mocks. createFaqQuestions is a function, so
 * each call returns new objects: three questions with ids "1" to "3", of which only the first
 * carries a button with a link, so callers see questions with and without a button.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.dreamUniversity.FaqQuestion

object FaqQuestionMock {
    fun createFaqQuestions(): List<FaqQuestion> = listOf(
        FaqQuestion(
            id = "1",
            nativeQuestion = "How is the admission score calculated?",
            nativeAnswer = "<p>The score combines your high school grade with your <b>aptitude</b> and <b>achievement</b> exam results.</p>",
            buttonText = "Open website",
            buttonLink = "https://www.kuniv.edu/",
        ),
        FaqQuestion(
            id = "2",
            nativeQuestion = "When does the application period open?",
            nativeAnswer = "The application period usually opens right after the high school results are published.",
            buttonText = null,
            buttonLink = null,
        ),
        FaqQuestion(
            id = "3",
            nativeQuestion = "Can I apply to more than one college?",
            nativeAnswer = "Yes, you can list several colleges in order of preference.",
            buttonText = null,
            buttonLink = null,
        ),
    )
}
