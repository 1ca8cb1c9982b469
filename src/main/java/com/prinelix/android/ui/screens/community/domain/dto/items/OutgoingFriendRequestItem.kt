/*
 * Display data for a sent friend request; it has only a cancel button state and always reports
 * itself as outgoing.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState

data class OutgoingFriendRequestItem(
    override val id: String,
    override val fullName: String,
    val grade: String,
    val avatarUrl: String,
    val cancelButtonState: ButtonState,
) : IFriendRequest {

    override fun isOutgoing() = true

    companion object
}
