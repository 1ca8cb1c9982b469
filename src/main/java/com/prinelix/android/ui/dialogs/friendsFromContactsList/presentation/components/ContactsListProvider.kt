/*
 * Feeds Compose previews one value for each ContactsList state: skeleton, empty, not subscribed
 * and a five-item list.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components

import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState.ContactsList

class ContactsListProvider : PreviewParameterProvider<ContactsList> {

    /**
     * Because this is a getter, every read builds a new array and a new snapshot state list.
     */
    override val values: Sequence<ContactsList>
        get() = arrayOf<ContactsList>(
            ContactsList.Skeleton,
            ContactsList.Empty,
            ContactsList.NotSubscribed,
            ContactsList.List(mutableListOf<FriendFromContactItem>().apply {
                // Items get ids "0" to "4" and matching name and grade texts.
                repeat(5) { i ->
                    add(
                        FriendFromContactItem(
                            id = i.toString(),
                            name ="Name $i",
                            grade = "Grade $i",
                            buttonState = when (i) {
                                // Index 0 previews a disabled request-sent button, index 1 a
                                // loading one, and indexes 2 to 4 an enabled add-friend button.
                                0 -> FriendFromContactItem.ButtonState("Request sent", ButtonState.DISABLED)
                                1 -> FriendFromContactItem.ButtonState("Add friend", ButtonState.LOADING)
                                else -> FriendFromContactItem.ButtonState("Add friend", ButtonState.ENABLED)
                            },
                        )
                    )
                }
            }.toMutableStateList())
        ).asSequence()
}
