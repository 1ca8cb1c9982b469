/*
 * Reloads the discussion after a deletion, then sets inbox state by whether any pending questions
 * remain.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

/**
 * Обновляет обсуждение и состояние inbox после удаления вопроса.
 */
private suspend fun DiscussionViewModel.afterQuestionDeleted() {
    loadDiscussion(viewModelFlows.getArgs()?.discussionId)
    // With none pending, the inbox is told the screen closed, its args are cleared and loading
    // stops; otherwise it is marked loading.
    if (viewModelFlows.pendingQuestions.isEmpty()) {
        inboxController.onScreenClosed()
        inboxController.setInboxArgs(null)
        inboxController.setLoading(false)
    } else {
        inboxController.setLoading(true)
    }
}
