/*
 * Parcelable model of one lesson's practice center: lesson and course identifiers and names, the
 * full list of question previews, plus optional progress, core challenge and banner.
 */
package com.prinelix.android.models.lesson.practiceCenter

import android.os.Parcelable
import com.prinelix.android.models.lesson.quiz.CoreChallengePreview
import com.prinelix.android.models.lesson.quiz.PracticeCenterQuestionPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticeCenter(
    val id: String,
    val lessonId: String,
    val lessonName: String,
    val courseId: String,
    val courseEnglishName: String,
    val progress: PracticeCenterProgress?,
    val questions: ArrayList<PracticeCenterQuestionPreview>,
    val coreChallenge: CoreChallengePreview?,
    val banner: PracticeCenterBanner?
): Parcelable
