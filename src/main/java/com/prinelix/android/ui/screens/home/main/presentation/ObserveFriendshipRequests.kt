/*
 * Suspends, routing each nullable Boolean from the flow to FriendshipRequestsCollector.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import kotlinx.coroutines.flow.Flow

suspend fun observeFriendshipRequests(
    flow: Flow<Boolean?>,
    viewModel: HomeViewModel,
) {
    val collector = FriendshipRequestsCollector(viewModel)
    flow.collect(collector)
}
