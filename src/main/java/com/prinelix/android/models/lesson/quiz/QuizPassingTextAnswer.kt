/*
 * Parcelable text answer option with the user's selection, its correctness and optional image, AI
 * result and reaction.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import com.prinelix.android.models.lesson.UserReaction
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizPassingTextAnswer(
    val id: String,
    val correct: Boolean,
    val selected: Boolean,
    val text: String,
    val userImageUrl: String?,
    val aiAnswer: String?,
    val userReaction: UserReaction?
) : Parcelable {

    /**
     * Shortcut for an answer not yet taken: not correct, not selected and with no reaction.
     */
    constructor(id: String, text: String, userImageUrl: String? = null, aiAnswer: String? = null) :
            this(id, false, false, text, userImageUrl, aiAnswer, null)
}
