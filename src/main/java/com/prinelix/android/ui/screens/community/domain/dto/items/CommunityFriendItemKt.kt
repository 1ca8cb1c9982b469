/*
 * Maps a FriendPreview model to a CommunityFriendItem, replacing a null grade name, avatar url or
 * course name with an empty string.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

import com.prinelix.android.models.community.friends.FriendPreview

/**
 * Studying takes precedence over online, so a friend who is online and has a studying activity
 * shows as Studying, not Online.
 */
private fun friendStatus(friend: FriendPreview): CommunityFriendItem.Status =
    when {
        friend.studyingActivity != null ->
            CommunityFriendItem.Status.Studying(
                courseName = friend.studyingActivity.name ?: "",
            )

        friend.isOnline ->
            CommunityFriendItem.Status.Online

        else ->
            CommunityFriendItem.Status.Offline
    }

internal fun FriendPreview.toCommunityFriendItem() =
    CommunityFriendItem(
        id = id,
        fullName = fullName,
        grade = grade.name ?: "",
        status = friendStatus(this),
        avatarUrl = avatar.optImage ?: ""
    )
