/*
 * Suspends until the flow completes, handing each User or null to ObserveWhen5Collector for the
 * view model.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.Flow

suspend fun observeWhen5(
    flow: Flow<User?>,
    lifecycleOwner: HomeViewModel,
) {
    val collector = ObserveWhen5Collector(lifecycleOwner)
    flow.collect(collector)
}
