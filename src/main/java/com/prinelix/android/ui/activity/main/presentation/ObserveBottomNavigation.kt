/*
 * Rebuilds the bottom navigation state whenever the non-null user or either notification-checker
 * flag changes. Combine waits until all three flows have emitted once, and the collect call
 * suspends until the calling coroutine is cancelled.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.notificationChecker.NotificationCheckerSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ObserveBottomNavigation(private val model: MainActivityViewModel) {

    suspend operator fun invoke() {
        val observableUser = model.userInteractor.observe(model.userInteractor.userData).filterNotNull()
        // currentState() must return a NotificationCheckerSharedFlow here, or the cast throws
        // ClassCastException.
        val checkerFlows = model.notificationCheckerController.currentState() as NotificationCheckerSharedFlow
        val buildState = BuildBottomNavigationState(model)
        combine(
            observableUser,
            checkerFlows.setNotClickedFlag,
            checkerFlows.setInboxClickedFlag,
        ) { user, inboxSelected, goalsSelected ->
            buildState.invoke(user, inboxSelected, goalsSelected)
        }.collect()
    }
}
