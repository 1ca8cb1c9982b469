/*
 * Row data for one contact, including the label and state of its action button.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto

data class FriendFromContactItem(
    val id: String,
    val name: String,
    val grade: String,
    val buttonState: ButtonState
) {
    /**
     * Written in full because this nested class shares that widget type's name.
     */
    data class ButtonState(
        val text: String,
        val state: com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState,
    )
}
