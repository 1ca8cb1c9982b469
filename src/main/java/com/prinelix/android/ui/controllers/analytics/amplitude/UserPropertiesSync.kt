/*
 * Suspends while collecting the user flow until it completes or the caller is cancelled. Each
 * non-null user's properties are applied in emission order.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude

import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.filterNotNull

// Syncs the user's properties to Amplitude whenever a non-null user is emitted
internal suspend fun AmplitudeAnalyticsController.observeUserProperties() {
    userInteractor.observe<User>(userInteractor.cacheName).filterNotNull().collect { user ->
        identifyUser(user)
    }
}
