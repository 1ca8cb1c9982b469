/*
 * Parcelable question placed at a second in a video, with exactly two answers and an optional
 * explanation time and content.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionInVideo(
    // VideoQuestion.id
    val id: String,
    // VideoQuestion.displaySeconds in video
    val seconds: Int,
    val questionText: String,
    val firstAnswer: AnswerInVideo,
    val secondAnswer: AnswerInVideo,
    // VideoQuestion.explanationSeconds
    val explanationSecond: Int?,
    // VideoQuestion.questionContent
    val content: Content?,
) : Parcelable {

    /**
     * Sealed, so a when over the content covers both the image and text cases.
     */
    sealed class Content : Parcelable {
        @Parcelize
        data class Image(val url: String) : Content()

        @Parcelize
        data class Text(val text: String) : Content()
    }

    companion object
}
