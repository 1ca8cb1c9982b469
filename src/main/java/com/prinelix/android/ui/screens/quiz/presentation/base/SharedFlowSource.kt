/*
 * Yields the controller's nextSubscriptionsLimitChanged events, or an empty, immediately
 * completing flow when the controller is null.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.ui.controllers.questions.presentation.QuestionsControllerSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal fun QuestionsControllerSharedFlow?.sharedFlowSource(): Flow<Unit> =
    this?.nextSubscriptionsLimitChanged ?: emptyFlow()
