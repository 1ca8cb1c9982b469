/*
 * Flat parcelable preview that tells content kinds apart by a ContentPreviewType tag instead of a
 * subclass; its quiz and thumbnail may be null.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import com.prinelix.android.models.quiz.QuestionQuizPreview
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentPreviewUnlinked(
    val id: String,
    val name: String,
    val quiz: QuestionQuizPreview?,
    val thumbnailUrl: String?,
    val type: ContentPreviewType
) : Parcelable
