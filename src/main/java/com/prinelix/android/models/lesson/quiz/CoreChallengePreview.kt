/*
 * Parcelable quiz summary holding its id, timer flag, nullable progress and question count.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CoreChallengePreview(
    val quizId: String,
    val hasTimer: Boolean,
    val progress: QuizProgress?,
    val questionsCount: Int,
): Parcelable {
    /**
     * Empty companion object, which extension functions can be declared on.
     */
    companion object
}
