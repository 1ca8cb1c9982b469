/*
 * Parcelable wrapper holding a single optional text answer.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class QuizAnswer(
    val textAnswer: QuizTextAnswer?
) : Parcelable
