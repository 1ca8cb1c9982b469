/*
 * Collects the user flow to track whether the main view is loaded. The first non-null user after a
 * null user, or at start, marks the view loaded and handles any pending deeplink, while a null
 * user clears the loaded state. Every non-null user also has its locale applied, in a coroutine of
 * the view model.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.activity.main.domain.entity.HandleDeeplinkEntity
import kotlinx.coroutines.flow.FlowCollector

class UserFlowCollector<T>(private val viewModel: MainActivityViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val user = value as User?
        val viewModelFlows = viewModel.viewModelFlows as MainActivityViewModelFlows
        val viewModelState = viewModelFlows.viewState
        if (user != null) {
            if (!viewModelState.isLoaded) {
                viewModelState.isLoaded = true
                HandleDeeplinkEntity.handlePendingEvent(viewModelFlows)
            }
        } else {
            viewModelState.isLoaded = false
        }
        // The user's locale is applied in its own coroutine; a null user changes nothing there.
        if (user != null) {
            viewModel.launch { viewModel.applyUserLocale(user) }
        }
    }
}
