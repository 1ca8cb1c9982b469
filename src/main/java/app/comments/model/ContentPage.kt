/*
 * The two pages of content a comments screen can show.
 */
package app.comments.model

enum class ContentPage {
    PAGE_QUESTIONS, PAGE_ANSWERS
}
