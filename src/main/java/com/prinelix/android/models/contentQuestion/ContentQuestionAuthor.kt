/*
 * Parcelable author of a question or answer; id may be null, as for answer authors.
 */
package com.prinelix.android.models.contentQuestion

import android.os.Parcelable
import com.prinelix.android.models.avatars.Avatar
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContentQuestionAuthor(
    val avatar: Avatar,
    val fullName: String,
    val id: String?
) : Parcelable
