/*
 * Lighter friend model that keeps Friend's identity, grade, online, activity and avatar fields,
 * but drops statistics and color.
 */
package com.prinelix.android.models.community.friends

import com.prinelix.android.models.Grade
import com.prinelix.android.models.avatars.Avatar
import com.prinelix.android.models.course.CoursePreview

data class FriendPreview(
    val id: String,
    val fullName: String,
    val grade: Grade,
    val isOnline: Boolean,
    val studyingActivity: CoursePreview?,
    val avatar: Avatar,
): IFriend
