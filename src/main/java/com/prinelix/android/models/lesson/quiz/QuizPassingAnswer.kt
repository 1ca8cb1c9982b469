/*
 * Parcelable holder for one answer; either the text answer or the complex text answer may be null.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizPassingAnswer(
    val textAnswer: QuizPassingTextAnswer?,
    val complexTextAnswer: QuizPassingComplexTextAnswer?
) : Parcelable {
}
