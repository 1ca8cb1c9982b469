/*
 * Maps the GraphQL Friend fragment onto the app's Friend model field by field. Grade, course,
 * avatar and statistics go to their own converters. Safe calls make a missing studying activity or
 * statistics become null instead of throwing.
 */
@file:JvmName("FriendKt")

package com.prinelix.android.models.community.friends

import com.prinelix.android.models.avatars.fromAvatar256
import com.prinelix.android.models.course.toCoursePreview
import com.prinelix.android.models.statistics.toStatisticsDTO
import com.prinelix.android.models.toGrade

fun com.prinelix.android.graphQL.fragment.Friend.toFriend(): Friend {
    val thiz = this
    // let only renames the receiver, and the built Friend is returned.
    return thiz.let { friend ->
        Friend(
            id = friend.id,
            fullName = friend.fullName,
            grade = friend.grade.grade.toGrade(null),
            isOnline = friend.online,
            studyingActivity = friend.studyingActivity?.coursePreview?.toCoursePreview(),
            avatar = friend.avatar.avatar256.fromAvatar256(),
            statistics = friend.statistics?.userStatistics?.toStatisticsDTO(),
            showCurrentUserStatistics = friend.showCurrentUserStatistics,
            showFriendStatistics = friend.showFriendStatistics,
            backgroundColor = friend.backgroundColor,
        )
    }
}
