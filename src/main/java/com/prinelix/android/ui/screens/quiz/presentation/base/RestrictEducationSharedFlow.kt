/*
 * Builds the restriction signal from the streaming-restriction socket source and types its values
 * as Boolean? through RestrictEducationFlow. A null shared flow or null source gives an empty flow
 * that completes without emitting.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.SocketsControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal fun restrictEducationSharedFlow(
    sharedFlow: SocketsControllerSharedFlow?
): Flow<Boolean?> =
    sharedFlow?.source(SubscriptionType.STREAMING_RESTRICTION)?.let(::RestrictEducationFlow)
        ?: emptyFlow()
