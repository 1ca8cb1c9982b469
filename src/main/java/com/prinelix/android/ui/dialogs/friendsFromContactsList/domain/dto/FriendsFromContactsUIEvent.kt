/*
 * Actions the friends-from-contacts screen reports, from handling contacts permission through
 * adding a friend to closing the sheet.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.domain.dto

sealed interface FriendsFromContactsUIEvent {
    data object PermissionGranted : FriendsFromContactsUIEvent
    /**
     * Carries whether a rationale should be shown after the denial.
     */
    data class PermissionDenied(val shouldShowRationale: Boolean) : FriendsFromContactsUIEvent
    data object PermissionRequested : FriendsFromContactsUIEvent
    data object GoToSettingsClicked : FriendsFromContactsUIEvent
    data class AddFriendClicked(val item: FriendFromContactItem) : FriendsFromContactsUIEvent
    data object SubscribeButtonClicked : FriendsFromContactsUIEvent
    data object BottomSheetClosed : FriendsFromContactsUIEvent
}
