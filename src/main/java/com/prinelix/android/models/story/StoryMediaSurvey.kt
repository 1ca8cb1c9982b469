/*
 * Survey media with a question, colour strings, optional button text and a mutable ArrayList of
 * answers.
 */
package com.prinelix.android.models.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StoryMediaSurvey(
    val question: String,
    val backgroundColor: String,
    val buttonColor: String,
    val buttonText: String?,
    val answers: ArrayList<Answer>
) : StoryMediaData {
    /**
     * Data class, so answers are equal when answer, id and selected all match.
     */
    @Parcelize
    data class Answer(
        val answer: String,
        val id: String,
        val selected: Boolean
    ) : Parcelable
}
