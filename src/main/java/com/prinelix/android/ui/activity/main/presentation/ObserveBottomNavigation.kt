/*
 * Rebuilds the bottom navigation state whenever the non-null user or either notification-checker
 * badge flag changes. Combine waits until all three flows have emitted once, and the collect call
 * suspends until the calling coroutine is cancelled.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.notificationChecker.NotificationCheckerSharedFlow
import kotlinx.coroutines.flow.collect
import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class ObserveBottomNavigation(private val model: MainActivityViewModel) {

    suspend operator fun invoke() {
        val observableUser = model.userInteractor.observe<User>(model.userInteractor.cacheName).filterNotNull()
        // currentState() must return a NotificationCheckerSharedFlow here, or the cast throws
        // ClassCastException.
        val checkerFlows = model.notificationCheckerController.currentState() as NotificationCheckerSharedFlow
        val buildState = BuildBottomNavigationState(model)
        combine(
            observableUser,
            // New messages badge the inbox tab, new daily-goals content the goals tab.
            checkerFlows.permissionState,
            checkerFlows.notificationState,
        ) { user, inboxSelected, goalsSelected ->
            buildState.invoke(user, inboxSelected, goalsSelected)
        }.collect()
    }
}
