/*
 * Converts a FriendshipRequest into an incoming request item keyed by requestId, using the
 * request's student fields, empty strings for a null grade name or avatar url, and both buttons
 * enabled.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

import com.prinelix.android.models.community.friendsRequests.FriendshipRequest
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState

internal fun FriendshipRequest.toIncomingItem() = IncomingFriendRequestItem(
    id = id,
    fullName = student.fullName,
    grade = student.grade.name ?: "",
    avatarUrl = student.avatar.optImage ?: "",
    cancelButtonState = ButtonState.ENABLED,
    addFriendButtonState = ButtonState.ENABLED,
)
