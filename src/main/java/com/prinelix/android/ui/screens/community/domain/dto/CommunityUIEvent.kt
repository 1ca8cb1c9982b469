/*
 * Each user action or lifecycle trigger on the community screen is sent as one event. Actions that
 * need no data are singleton objects, while actions that target a friend or a request are data
 * classes carrying that id or request.
 */
package com.prinelix.android.ui.screens.community.domain.dto

import com.prinelix.android.ui.screens.community.domain.dto.items.IFriendRequest
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem

sealed interface CommunityUIEvent {
    data object SubscribeClicked : CommunityUIEvent
    data object SettingsClicked : CommunityUIEvent
    data object FetchData : CommunityUIEvent
    data object PulledToRefresh : CommunityUIEvent
    data object QRClicked : CommunityUIEvent
    data object FindFriendsClicked : CommunityUIEvent
    data object HowItWorksClicked : CommunityUIEvent
    data class FriendClicked(val id: String) : CommunityUIEvent
    data object ShowMoreIncomingRequestsClicked : CommunityUIEvent
    data object ShowMoreFriendsClicked : CommunityUIEvent
    data object ShowMoreOutgoingRequestsClicked : CommunityUIEvent
    /**
     * Cancelling accepts any IFriendRequest, but accepting takes only an
     * IncomingFriendRequestItem, so an outgoing request cannot be accepted through an event.
     */
    data class CancelRequestClicked(val request: IFriendRequest) : CommunityUIEvent
    data class AcceptRequestClicked(val request: IncomingFriendRequestItem) : CommunityUIEvent
    data object BackPressed : CommunityUIEvent
}
