/*
 * Collects a load-more signal and ignores false values. On each true value it picks one loading
 * action from the current community screen state: a full fetch while the skeleton is shown,
 * otherwise the next page of friends, incoming requests or outgoing requests, checked in that
 * order. Each request page loads in a coroutine started through the view model. The coroutine
 * marks the section as loading, awaits the page, then writes the merged list and paging flags back
 * into the screen state flow.
 */
package com.prinelix.android.ui.screens.community.presentation

import androidx.compose.runtime.toMutableStateList
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.items.toIncomingItem
import com.prinelix.android.ui.screens.community.domain.dto.items.toOutgoingItem
import com.prinelix.android.ui.screens.community.domain.entity.getFriendsList
import kotlinx.coroutines.flow.Flow

internal class CommunityViewModelObserveWhen(
	private val flow: Flow<Boolean>,
	private val viewModel: CommunityViewModel,
) {
	
	suspend fun run() {
		flow.collect { shouldLoadMore ->
			if (shouldLoadMore) {
				val flows = viewModel.viewModelFlows
				
				// Only the first matching section is loaded per emission
				when {
					// The skeleton check comes first, so no paging runs until the first fetch
					// replaces that state.
					flows.screenState.value is CommunityScreenState.Skeleton -> {
						viewModel.fetchData()
					}
					
					flows.getFriendsList()?.isLoadingMoreFriends == true -> {
						viewModel.launchWithContext {
							viewModel.loadMoreFriends()
						}
					}
					
					flows.getFriendsList()?.isLoadingMoreIncomingRequests == true -> {
						viewModel.launchWithContext {
							val flow = viewModel.viewModelFlows
							val state = flow.getFriendsList() ?: return@launchWithContext
							
							flow.screenState.value = state.copy(isLoadingMoreIncomingRequests = true)
							
							val response =
								viewModel.getIncomingRequests(false)
							// State is read again after the suspending call because it may have
							// changed while the page loaded; if it is no longer a friends list,
							// the page is dropped.
							val newState = flow.getFriendsList()
							
							if (newState != null) {
								// The next page is appended to the existing list in place
								val updatedList = newState.incomingRequests
								updatedList.addAll(response.requests.map { it.toIncomingItem() }.toMutableStateList())
								
								// Clearing the loading flag makes this state unequal to the
								// current one, so the flow emits even though the list instance is
								// unchanged.
								flow.screenState.value = newState.copy(
									incomingRequests = updatedList,
									hasMoreIncomingRequests = response.hasNextPage,
									isLoadingMoreIncomingRequests = false
								)
							}
						}
					}
					
					flows.getFriendsList()?.isLoadingMoreOutgoingRequests == true -> {
						viewModel.launchWithContext {
							val flow = viewModel.viewModelFlows
							val state = flow.getFriendsList() ?: return@launchWithContext
							
							// Mirrors the incoming branch for outgoing requests, with the same
							// re-read and merge steps.
							flow.screenState.value = state.copy(isLoadingMoreOutgoingRequests = true)
							
							val response =
								viewModel.getOutgoingRequests(false)
							val newState = flow.getFriendsList()
							
							if (newState != null) {
								// The next page is appended to the existing list in place
								val updatedList = newState.outgoingRequests
								updatedList.addAll(response.requests.map { it.toOutgoingItem() }.toMutableStateList())
								
								flow.screenState.value = newState.copy(
									outgoingRequests = updatedList,
									hasMoreOutgoingRequests = response.hasNextPage,
									isLoadingMoreOutgoingRequests = false
								)
							}
						}
					}
				}
			}
		}
	}
}
