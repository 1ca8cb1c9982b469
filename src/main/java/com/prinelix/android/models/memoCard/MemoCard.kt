/*
 * A memo card with question and answer sides, each with its own background color, plus an optional
 * user state.
 */
package com.prinelix.android.models.memoCard

data class MemoCard(
    val id: String,
    val question: Question,
    val answer: Answer,
    val state: MemoCardState?
) {
    enum class Type { TEXT, IMAGE, TEXT_AND_IMAGE }

    /**
     * Text may be null; image cards fill both image URLs, and text cards leave them null.
     */
    data class Question(
        val text: String?,
        val backgroundColor: String,
        val imageUrl: String?,
        val fullScreenImageUrl: String?
    ) {
        /**
         * The empty companion lets extensions be declared on the type.
         */
        companion object
    }

    data class Answer(
        val text: String,
        val backgroundColor: String
    ) {
        companion object
    }

    companion object
}
