/*
 * Watches the last three navigation destinations together and restarts state observation only
 * after a specific return path to home. Each combined emission first cancels the stored collection
 * job, so at most one observeState collection runs, and a new one starts only on a matching trio.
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
            // Matches only when current is HOME or HOME_MAIN, previous is HOME_MAIN and the one
            // before is EMPTY_COMPOSE; any other trio leaves observation stopped.
            if ((currentDestination == NavEndpoint.HOME.getDestination(featureController)
                        || currentDestination == NavEndpoint.HOME_MAIN.getDestination(featureController))
                && previousDestination == NavEndpoint.HOME_MAIN.getDestination(featureController)
                && earlierDestination == NavEndpoint.EMPTY_COMPOSE.getDestination(featureController)
            ) {
                viewModelFlows.collectionJob = launchWithContext { observeState() }
            }
        }.collect()
    }
