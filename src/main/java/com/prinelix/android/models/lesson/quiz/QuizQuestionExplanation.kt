/*
 * Parcelable pair of optional explanations: a video, a picture, both, or neither.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizQuestionExplanation(
    val videoExplanation: QuizVideoExplanation?,
    val pictureExplanation: QuizPictureExplanation?
): Parcelable
