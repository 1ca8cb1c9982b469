/*
 * Shows the question-deleted notification, then runs the view model's post-deletion handling.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.R

internal suspend fun finishQuestionDeletion(model: DiscussionViewModel) {
    model.notificationController.showPositiveSnackbarRes(R.string.notif_question_deleted)
    model.afterQuestionDeleted()
}
