/*
 * Copies each emitted user, including null, into flows.user, suspending until the flow completes.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base

import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun Flow<User?>.observeUser(flows: QuizFlows<*>) {
    collect { flows.user = it }
}
