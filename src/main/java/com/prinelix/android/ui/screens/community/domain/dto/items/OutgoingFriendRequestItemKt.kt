/*
 * Converts a FriendshipRequest into an outgoing request item keyed by requestId, taking name,
 * grade and avatar from its student and enabling cancel.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

import com.prinelix.android.models.community.friendsRequests.FriendshipRequest
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState

internal fun FriendshipRequest.toOutgoingItem() = OutgoingFriendRequestItem(
    id = id,
    fullName = student.fullName,
    grade = student.grade.name ?: "",
    avatarUrl = student.avatar.optImage ?: "",
    cancelButtonState = ButtonState.ENABLED,
)
