/*
 * Parcelable model of one numbered complex text answer. text is a var, so it can be reassigned
 * after creation, while every other field is fixed.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizPassingComplexTextAnswer(
    val id: String,
    val number: Int,
    val correct: Boolean,
    val kind: ComplexTextAnswerKind,
    var text: String?,
    val correctText: String?
) : Parcelable
