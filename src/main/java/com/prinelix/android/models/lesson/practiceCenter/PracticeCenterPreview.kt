/*
 * Parcelable practice center summary that shares the full model's progress, banner and core
 * challenge types but holds no lesson or course data.
 */
package com.prinelix.android.models.lesson.practiceCenter

import android.os.Parcelable
import com.prinelix.android.models.lesson.quiz.CoreChallengePreview
import kotlinx.parcelize.Parcelize

/**
 * An abbreviated preview of a Practice Center, without the lists of questions.
 */
@Parcelize
data class PracticeCenterPreview(
    val id: String,
    val coreChallenge: CoreChallengePreview?,
    val progress: PracticeCenterProgress?,
    val banner: PracticeCenterBanner?
): Parcelable {
    companion object
}
