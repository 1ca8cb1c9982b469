/*
 * Parcelable snapshot of one practice's progress: percent, passed and total counts, and
 * completion.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticeProgress(
    val practiceId: String,
    val percent: Int,
    val passedCount: Int,
    val totalCount: Int,
    val isCompleted: Boolean,
) : Parcelable
