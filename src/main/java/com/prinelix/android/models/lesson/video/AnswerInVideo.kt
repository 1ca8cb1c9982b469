/*
 * Parcelable answer choice for an in-video question, carrying its correctness flag.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnswerInVideo(
    val text: String,
    val isCorrect: Boolean,
) : Parcelable {
    companion object
}
