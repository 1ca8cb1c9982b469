/*
 * Parcelable meeting id paired with a token and an email, both of which may be null.
 */
package com.prinelix.android.models.liveStream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamJoinToken(
    val meetingId: String,
    val token: String?,
    val email: String?
) : Parcelable
