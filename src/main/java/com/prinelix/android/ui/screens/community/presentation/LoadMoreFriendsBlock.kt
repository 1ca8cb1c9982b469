/*
 * Loads the next page of friends. It first marks the current friends-list state as loading, then
 * fetches a page with getFriends(false). Finally it appends that page and stores whether another
 * page exists.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.ui.screens.community.domain.entity.getFriendsList
import com.prinelix.android.ui.screens.community.domain.entity.toFriendItems
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadMoreFriendsBlock(viewModel: CommunityViewModel) {
    val flows = viewModel.viewModelFlows
    // Nothing happens unless the current state is a friends list.
    val currentState = flows.getFriendsList() ?: return

    flows.mutableCommunityFlowBlock.value = currentState.copy(isLoadingMoreFriends = true)

    val response = viewModel.getFriends(false)

    // The state is read again after the fetch, so if it stopped being a friends list meanwhile,
    // the page is dropped and the state is left alone.
    flows.getFriendsList()?.let { currentFriendsList ->
        val newFriends = response.toFriendItems()
        // The next page is appended to the existing friends list in place
        val friends = currentFriendsList.friends
        friends.addAll(newFriends)
        val updatedFriendsList = currentFriendsList.copy(
            friends = friends,
            hasMoreFriends = response.hasNextPage,
            isLoadingMoreFriends = false
        )

        flows.mutableCommunityFlowBlock.value = updatedFriendsList
    }
}
