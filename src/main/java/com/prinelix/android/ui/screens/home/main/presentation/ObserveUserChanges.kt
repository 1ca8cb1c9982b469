/*
 * Suspends until the flow completes, handing each User or null to UserChangesCollector for the
 * view model.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.Flow

suspend fun observeUserChanges(
    flow: Flow<User?>,
    viewModel: HomeViewModel,
) {
    val collector = UserChangesCollector(viewModel)
    flow.collect(collector)
}
