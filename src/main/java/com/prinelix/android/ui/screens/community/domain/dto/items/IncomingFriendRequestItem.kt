/*
 * Display data for a received friend request, with separate states for its cancel and add-friend
 * buttons; it always reports itself as not outgoing.
 */
package com.prinelix.android.ui.screens.community.domain.dto.items

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import java.util.Random

data class IncomingFriendRequestItem(
    override val id: String,
    override val fullName: String,
    val grade: String,
    val avatarUrl: String,
    val cancelButtonState: ButtonState,
    val addFriendButtonState: ButtonState,
) : IFriendRequest {

    override fun isOutgoing() = false

    companion object {

        /**
         * Builds a preview instance with a random numeric id and both buttons enabled.
         */
        fun sample(fullName: String) = IncomingFriendRequestItem(
            id = Random().nextInt().toString(),
            fullName = fullName,
            grade = "grade",
            avatarUrl = "",
            cancelButtonState = ButtonState.ENABLED,
            addFriendButtonState = ButtonState.ENABLED,
        )
    }
}
