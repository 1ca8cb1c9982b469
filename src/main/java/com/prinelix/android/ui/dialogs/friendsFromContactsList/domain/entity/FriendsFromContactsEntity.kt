/*
 * Extension helpers that edit the contact list held in FriendsFromContactsFlows.state, matching
 * rows by id. Both do nothing unless the state is ContactsList.List and the row is present. They
 * change the list inside the current state in place.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.entity

import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendFromContactItem
import com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto.FriendsFromContactsScreenState
import com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.FriendsFromContactsFlows

internal fun FriendsFromContactsFlows.removeItem(item: FriendFromContactItem) {
    // Any other state, such as PermissionRequest or Empty, makes this a no-op.
    val currentState = state.value as? FriendsFromContactsScreenState.ContactsList.List ?: return

    val items = currentState.items
    val index = items.indexOfFirst { it.id == item.id }
    if (index < 0) return

    items.removeAt(index)

    // This is the only place state.value is reassigned, so removing the sole remaining row turns
    // List into Empty.
    if (items.isEmpty()) state.value = FriendsFromContactsScreenState.ContactsList.Empty
}

internal fun FriendsFromContactsFlows.updateItemButton(
    item: FriendFromContactItem,
    buttonState: ButtonState,
    buttonText: String? = null
) {
    val currentState = state.value as? FriendsFromContactsScreenState.ContactsList.List ?: return

    val items = currentState.items
    val index = items.indexOfFirst { it.id == item.id }
    if (index < 0) return

    // The copy is built from the passed item, not from items[index]. With buttonText null the old
    // text is kept and only the button state changes.
    val changedItem =
        if (buttonText != null) item.copy(buttonState = FriendFromContactItem.ButtonState(
            text = buttonText, state = buttonState
        ))
        else item.copy(buttonState = FriendFromContactItem.ButtonState(
            text = item.buttonState.text, state = buttonState
        ))

    items[index] = changedItem
}
