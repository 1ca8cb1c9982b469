/*
 * Reloads the question list from scratch each time a non-null user arrives.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation

import com.prinelix.android.models.user.User
import kotlinx.coroutines.flow.StateFlow

internal class UserObserver(
    private val stateFlow: StateFlow<User?>,
    private val viewModel: QuestionsViewModel
) {
    suspend fun observe() {
        // A StateFlow skips values equal to the previous one, so re-emitting an unchanged user
        // causes no reload.
        stateFlow.collect { user ->
            if (user != null) {
                viewModel.loadMoreQuestions(refresh = true)
            }
        }
    }
}
