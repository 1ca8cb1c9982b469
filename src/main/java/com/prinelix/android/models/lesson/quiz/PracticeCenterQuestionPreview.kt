/*
 * Parcelable preview of one practice-center question: id, nullable status, core flag, difficulty,
 * mistake-fixed flag and video name.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticeCenterQuestionPreview(
    val id: String,
    val status: QuizPassingQuestionStatus?,
    val core: Boolean,
    val difficulty: Int,
    val mistakeFixed: Boolean,
    val videoName: String,
): Parcelable
