/*
 * Collects a special-update signal and, on each true value, reloads incoming friendship requests
 * only while the friends list has no incoming requests.
 */
package com.prinelix.android.ui.screens.community.presentation

import com.prinelix.android.ui.screens.community.domain.entity.getFriendsList
import kotlinx.coroutines.flow.Flow

internal class CommunityViewModelSpecialObserve(
	private val flow: Flow<Boolean>,
	private val viewModel: CommunityViewModel,
) {
	
	suspend fun run() {
		flow.collect { shouldSpecialUpdate ->
			if (shouldSpecialUpdate) {
				// Incoming requests are reloaded only while their list is still empty
				val currentState = viewModel.viewModelFlows.getFriendsList()
				// A null friends list state skips the reload, just as a non-empty list does.
				if (currentState?.incomingRequests?.isEmpty() == true) {
					viewModel.reloadIncomingRequests()
				}
			}
		}
	}
}
