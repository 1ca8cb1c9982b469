/*
 * Parcelable notification that wraps a question with its own id and read state.
 */
package com.prinelix.android.models.contentQuestion

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentQuestionNotification(
    val id: String,
    val isRead: Boolean,
    val question: ContentQuestion
) : Parcelable
