/*
 * Supplies Compose previews of the community screen with one view state per screen variant, each
 * wrapping a fixed CommunityScreenState in a MutableStateFlow. The previews are, in order:
 * skeleton, not subscribed, empty, and a populated friends list. The last one fills all three
 * lists with sample items and turns every loading and dialog flag off, so only the plain list
 * layout renders.
 */
package com.prinelix.android.ui.screens.community.presentation.components

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.items.CommunityFriendItem
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem
import com.prinelix.android.ui.screens.community.presentation.CommunityViewState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The preview tooling reads values and renders the annotated composable once for each state in the
 * sequence.
 */
class CommunityPreviewProvider : PreviewParameterProvider<CommunityViewState> {
    /**
     * This is a getter, so every read builds a new sequence with fresh flows and lists. A preview
     * that changes one state cannot affect another or a later render.
     */
    override val values: Sequence<CommunityViewState>
        get() = sequenceOf(
            CommunityViewState(MutableStateFlow(CommunityScreenState.Skeleton)),
            CommunityViewState(MutableStateFlow(CommunityScreenState.NotSubscribed)),
            CommunityViewState(MutableStateFlow(CommunityScreenState.Empty)),
            CommunityViewState(
                MutableStateFlow(
                    CommunityScreenState.FriendsList(
                        incomingRequests = mutableStateListOf(
                            IncomingFriendRequestItem.sample(fullName = "Firsrt Friend"),
                            IncomingFriendRequestItem.sample(fullName = "Second Friend"),
                        ),
                        isIncomingRequestLoading = false,
                        friends = mutableStateListOf(
                            CommunityFriendItem.sample(),
                            CommunityFriendItem.sample()
                        ),
                        isFriendsListLoading = false,
                        outgoingRequests = mutableStateListOf(
                            OutgoingFriendRequestItem(id = "1", name = "Full name", grade = "Grade", username = "", cancelButtonState = ButtonState.ENABLED)
                        ),
                        isOutgoingRequestLoading = false,
                        isNegotiating = false,
                        isAddFriendDialogVisible = false,
                        isOutgoingRequestsDialogVisible = false
                    )
                )
            )
        )
}
