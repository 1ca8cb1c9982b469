/*
 * Parcelable wrapper for a single piece of quiz answer text.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizTextAnswer(val text: String): Parcelable {
}
