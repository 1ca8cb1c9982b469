/*
 * Edits the Compose snapshot list of question rows in place and triggers the matching UI feedback.
 * Adding inserts a row at the head or tail, then either shows a snackbar or opens the comment-sent
 * dialog. Updating replaces the row whose question id matches. Transforming rewrites one row's
 * QuestionItem through a caller-supplied function. Rows are replaced with copy and assigned back
 * by index, so the snapshot list records a change and observers recompose.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.R
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

internal object QuestionsListItemsEntity {
    suspend fun addQuestionListItem(
        questionsListItems: SnapshotStateList<QuestionListItemDto>,
        questionItem: QuestionListItemDto,
        notificationController: INotificationController,
        navigationController: INavigationController,
        isFirstQuestion: Boolean,
        isFirstQuestionInTheAnswersList: Boolean
    ) {
        if (isFirstQuestionInTheAnswersList) {
            // Index 0 places the new row above all existing ones; otherwise it is appended at the
            // end.
            questionsListItems.add(0, questionItem)
        } else {
            questionsListItems.add(questionItem)
        }

        // Feedback runs only after the row is in the list: a snackbar for a first question, the
        // dialog for any other.
        if (isFirstQuestion) {
            notificationController.showPositiveSnackbarRes(R.string.uula_common_comment_success)
        } else {
            navigationController.navigateWithArgs(NavEndpoint.COMMENT_SENT_SUCCESS_DIALOG)
        }
    }

    fun updateQuestionItem(
        questionsListItems: SnapshotStateList<QuestionListItemDto>,
        loggedInUserId: String?,
        sentAnswer: ContentQuestion?,
        transformedQuestionDto: QuestionItem,
        navigationController: INavigationController
    ) {
        // A null sentAnswer does nothing at all, neither replacing a row nor opening the dialog.
        sentAnswer?.let { answer->
            questionsListItems.indexOfFirst { it.question?.id == answer.id }.let { index ->
                if(index >= 0){
                    questionsListItems[index] = questionsListItems[index].copy(
                        question = answer,
                        questionItem = transformedQuestionDto
                    )
                }
            }

            // The dialog opens only when the logged-in user id equals the answer's author id.
            if (loggedInUserId == answer.author?.id){
                navigationController.navigateWithArgs(NavEndpoint.COMMENT_SENT_SUCCESS_DIALOG)
            }
        }
    }

    fun transformListItem(
        questionsListItems: SnapshotStateList<QuestionListItemDto>,
        dtoItem: QuestionListItemDto,
        transformation: (QuestionItem) -> QuestionItem
    ) {
        // Rows are matched by questionItem.questionId, not by the stored question object.
        val questionIndex = questionsListItems.indexOfFirst {
            it.questionItem.questionId == dtoItem.questionItem.questionId
        }

        // The transformation receives the currently stored item rather than dtoItem's copy, so
        // changes made after dtoItem was captured are preserved.
        questionsListItems.getOrNull(questionIndex)?.let { dto ->
            questionsListItems[questionIndex] = dto.copy(
                questionItem = transformation(dto.questionItem)
            )
        }
    }
}
