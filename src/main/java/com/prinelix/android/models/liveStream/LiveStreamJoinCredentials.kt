/*
 * Parcelable values for joining a meeting: the id, password and signature are always present,
 * while the token, user name and email may be null.
 */
package com.prinelix.android.models.liveStream

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamJoinCredentials(
    val meetingId: String,
    val password: String,
    val signature: String,
    val token: String?,
    val userName: String?,
    val userEmail: String?
) : Parcelable
