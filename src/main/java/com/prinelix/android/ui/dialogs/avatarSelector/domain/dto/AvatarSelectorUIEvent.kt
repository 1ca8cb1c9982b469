/*
 * Defines the closed set of user actions the avatar selector screen can emit, so a `when` over
 * them can be exhaustive.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.domain.dto

sealed interface AvatarSelectorUIEvent {
    data object SystemBackPressed : AvatarSelectorUIEvent
    data object BottomSheetDismissed : AvatarSelectorUIEvent
    data object CloseButtonClicked : AvatarSelectorUIEvent
    data object SaveButtonClicked : AvatarSelectorUIEvent

    /**
     * Carries whether the swipe was confirmed, unlike the other dismissal paths, which are plain
     * objects.
     */
    data class BottomSheetSwipedToDismissed(val isSwipeConfirmed: Boolean) :
        AvatarSelectorUIEvent

    data class AvatarSelected(val avatar: AvatarItem) : AvatarSelectorUIEvent

    /**
     * Avatar background has selected
     */
    data class BackgroundSelected(val background: String) :
        AvatarSelectorUIEvent
}
