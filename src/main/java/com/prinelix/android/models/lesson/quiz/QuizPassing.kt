/*
 * Parcelable snapshot of one quiz attempt, with its status, score, timing, streak counters and
 * timer flag, so it can be passed between Android components.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizPassing(
    val duration: String?,
    val finished: Boolean,
    val status: QuizProgressStatus,
    val grade: String?,
    val id: String,
    val questionsCount: Int,
    val score: Int?,
    val timeLimit: Int,
    val secondsLeft: Int,
    val streak: Int,
    val bestStreak: Int,
    val fixedMistakesCount: Int,
    val timer: Boolean,
) : Parcelable
