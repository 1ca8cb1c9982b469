/*
 * Parcelable holder for the image URL of a question's picture explanation.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizPictureExplanation(val url: String): Parcelable {
}
