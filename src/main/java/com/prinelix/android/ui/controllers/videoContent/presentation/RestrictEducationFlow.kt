/*
 * Turns a stream of optional socket controllers into a stream of streaming-restriction flags.
 */
package com.prinelix.android.ui.controllers.videoContent.presentation

import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.SocketsControllerSharedFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalCoroutinesApi::class)
internal fun restrictEducationFlow(
    source: Flow<SocketsControllerSharedFlow?>
): Flow<Boolean?> {

    // flatMapConcat reads each controller's STREAMING_RESTRICTION source to the end before it
    // moves to the next one. A null controller adds nothing, and values that are not Boolean come
    // out as null.
    return source
        .flatMapConcat { it?.source(SubscriptionType.STREAMING_RESTRICTION) ?: emptyFlow() }
        .map { it as? Boolean }
}
