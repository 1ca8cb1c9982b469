/*
 * Holds one answer to a content question as a parcelable value; the author, images, original
 * question, explained video and feedback may all be null.
 */
package com.prinelix.android.models.contentQuestion

import android.os.Parcelable
import com.prinelix.android.models.lesson.video.Video
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentQuestionAnswer(
    val id: String,
    val author: ContentQuestionAuthor?,
    val imageUrl: String?,
    val fullScreenImageUrl: String?,
    val kind: ContentAnswerKindType,
    val text: String,
    val canUpdate: Boolean,
    val originalQuestion: ContentQuestion?,
    val explainedVideo: Video?,
    val feedback: ArrayList<ContentQuestionFeedback>?
) : Parcelable
