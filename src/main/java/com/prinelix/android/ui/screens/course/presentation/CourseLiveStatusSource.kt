/*
 * Chooses the source of live-stream status updates for the course screen. It uses the socket
 * controller's LIVE_STREAM_UPDATE_STATUS subscription, or an empty flow when no controller is
 * given, so collectors end at once.
 */
package com.prinelix.android.ui.screens.course.presentation

import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.SocketsControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

object CourseLiveStatusSource {

    fun flowFor(
        socketsController: SocketsControllerSharedFlow?
    ): Flow<Any?> {
        return if (socketsController == null) {
            emptyFlow()
        } else {
            socketsController.source(
                SubscriptionType.LIVE_STREAM_UPDATE_STATUS
            )
        }
    }
}
