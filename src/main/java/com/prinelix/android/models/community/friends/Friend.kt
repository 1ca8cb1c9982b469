/*
 * Full friend record built from the GraphQL Friend fragment by toFriend. Compared with
 * FriendPreview, it adds nullable statistics, two statistics-visibility flags and a background
 * color string.
 */
package com.prinelix.android.models.community.friends

import com.prinelix.android.models.Grade
import com.prinelix.android.models.avatars.Avatar
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.statistics.StatisticsDTO

data class Friend(
    val id: String,
    val fullName: String,
    val grade: Grade,
    val isOnline: Boolean,
    val studyingActivity: CoursePreview?,
    val avatar: com.prinelix.android.models.avatars.Avatar,
    val statistics: StatisticsDTO?,
    val showCurrentUserStatistics: Boolean,
    val showFriendStatistics: Boolean,
    val backgroundColor: String,
) : IFriend
