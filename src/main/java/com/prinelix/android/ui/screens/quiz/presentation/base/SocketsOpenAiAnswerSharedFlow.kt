/*
 * Returns the OpenAI answer socket source with its values left untyped. A null shared flow or null
 * source gives an empty flow that completes at once.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.SocketsControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal fun socketsOpenAiAnswerSubscription(
    sharedFlow: SocketsControllerSharedFlow?
): Flow<Any?> =
    sharedFlow?.source(SubscriptionType.QUIZ_OPEN_AI_ANSWER) ?: emptyFlow()
