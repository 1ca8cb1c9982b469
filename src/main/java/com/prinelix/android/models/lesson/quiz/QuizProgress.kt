/*
 * Parcelable quiz progress record, usable wherever IContentProgress is expected; only duration may
 * be null.
 */
package com.prinelix.android.models.lesson.quiz

import android.os.Parcelable

import com.prinelix.android.models.lesson.IContentProgress

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizProgress(
    val status: QuizProgressStatus,
    val finished: Boolean,
    val score: Int,
    val correctAnswers: Int,
    val duration: String?
) : Parcelable, IContentProgress
