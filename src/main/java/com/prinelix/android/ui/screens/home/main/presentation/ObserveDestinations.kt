/*
 * Watches the main graph's, the home graph's and the dialogs' destinations together. Each combined
 * emission first cancels the stored collection job, and a new one (the home's start-up signal and
 * friends tooltip, FriendsTooltipDelay) starts only while home shows with no dialog over it.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.ui.common.domain.dto.Destination
import com.prinelix.android.ui.common.utils.NavEndpoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.observeDestinations(
        currentDestinationFlow: Flow<Destination?>,
        previousDestinationFlow: Flow<Destination?>,
        earlierDestinationFlow: Flow<Destination?>
    ) {
        combine(
            flow = currentDestinationFlow,
            flow2 = previousDestinationFlow,
            flow3 = earlierDestinationFlow
        ) { currentDestination, previousDestination, earlierDestination ->
            viewModelFlows.collectionJob?.cancel()
            // Matches only when the main graph is on HOME or HOME_MAIN, the home graph on HOME_MAIN
            // and the dialogs on EMPTY_COMPOSE; any other trio leaves the job stopped.
            if ((currentDestination == NavEndpoint.HOME.getDestination(featureController)
                        || currentDestination == NavEndpoint.HOME_MAIN.getDestination(featureController))
                && previousDestination == NavEndpoint.HOME_MAIN.getDestination(featureController)
                && earlierDestination == NavEndpoint.EMPTY_COMPOSE.getDestination(featureController)
            ) {
                viewModelFlows.collectionJob = launchWithContext { FriendsTooltipDelay(this@observeDestinations).invoke() }
            }
        }.collect()
    }
