/*
 * Passes the discussion id from the screen arguments to loadDiscussion; when there are no
 * arguments, the id passed is null.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

/**
 * Загружает обсуждение на основе данных экрана.
 */
private suspend fun DiscussionViewModel.loadDiscussionFromArgs() {
    val discussionId = viewModelFlows.getArgs()?.discussionId
    loadDiscussion(discussionId)
}
