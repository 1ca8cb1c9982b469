/*
 * Keeps the question list in QuestionsFlows in step with loaded or created items, then updates the
 * empty state. updateQuestions replaces or appends a page and recomputes the button script;
 * addQuestion inserts one item and leaves the previous script unchanged.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.prinelix.android.R
import com.prinelix.android.models.contentQuestion.ContentAnswerKindType
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemType
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsFlows

object LoadQuestionsEntity {

    /**
     * A list with no QUESTION item, such as one holding only the end marker, is cleared so it
     * counts as empty; [END_OF_LIST] yields true.
     */
    fun updateEmptyState(flows: QuestionsFlows) {
        val questions = flows.skeletonItems
        if (questions.find { it.type == QuestionListItemType.QUESTION } == null) {
            questions.clear()
        }

        val isEmptyState = questions.isEmpty()
        flows.emptyState.value = isEmptyState
    }

    fun updateQuestions(
        vmf: QuestionsFlows,
        addQuestionDto: List<QuestionListItemDto>,
        replace: Boolean,
    ) {
        val questions: SnapshotStateList<QuestionListItemDto> = vmf.skeletonItems
        if (replace) {
            if (!replace) {
                vmf.isRefreshing = true
                vmf.pendingText = null
            }

            // With replace, the list is rebuilt and an END_OF_LIST marker is appended only for a
            // non-empty page, so an empty page leaves an empty list.
            questions.clear()

            if (addQuestionDto.isNotEmpty()) {
                questions.addAll(addQuestionDto)
                questions.add(QuestionListItemDto(null, QuestionListItemType.END_OF_LIST, QuestionItem()))
            }
        } else {
            // Appending inserts after the last QUESTION so a trailing marker stays last: for [Q1,
            // Q2, END], pos is 2 and new items land before END; with no question, pos is 0.
            val pos = questions.indexOfLast { it.type == QuestionListItemType.QUESTION } + 1
            questions.addAll(pos, addQuestionDto)
        }

        updateEmptyState(vmf)

        // Taken from the last QUESTION item, skipping any trailing marker.
        val lastQuestion = questions.lastOrNull { it.type == QuestionListItemType.QUESTION }?.question
        val userId = vmf.userId.takeIf { !it.isNullOrEmpty() }
        // An answer-specific button applies only when a signed-in user's single listed question is
        // theirs and answered; otherwise the ask button is used.
        val btnScript: QuestionButtonScript = if (
            userId == null ||
            questions.isEmpty() ||
            questions.count { it.type == QuestionListItemType.QUESTION } != 1 ||
            lastQuestion == null ||
            lastQuestion.author?.id != userId ||
            lastQuestion.answer == null
        ) {
            QuestionBtnVisibilityEntity.buildAddQuestionScript(vmf)
        } else {
            // Each answer kind maps to its own label and action; other kinds get the ask button.
            when (lastQuestion.answer.kind) {

                ContentAnswerKindType.NOT_RELEVANT -> QuestionButtonScript(
                    isVisible = true,
                    titleRes = R.string.str_answer_not_relevant_btn,
                    action = QuestionButtonScript.Action.ADD_NEW_ON_LESSON_PAGE,
                    questionForAction = lastQuestion,
                )

                ContentAnswerKindType.UNCLEAR -> QuestionButtonScript(
                    isVisible = true,
                    titleRes = R.string.str_atp_re_ask_btn,
                    action = QuestionButtonScript.Action.EDIT_COPY_ON_LESSON_PAGE,
                    questionForAction = lastQuestion,
                )

                ContentAnswerKindType.EXPLAINED_IN_VIDEO -> QuestionButtonScript(
                    isVisible = true,
                    titleRes = R.string.str_watch_the_video_button,
                    action = QuestionButtonScript.Action.WATCH_VIDEO,
                    questionForAction = lastQuestion,
                )

                else -> QuestionBtnVisibilityEntity.buildAddQuestionScript(vmf)
            }
        }

        // The script is stored on flows and also passed to events, so later reads match it.
        vmf.selectedButtonScript = btnScript
        vmf.events.tryEmit(btnScript)
    }

    suspend fun addQuestion(
        flows: QuestionsFlows,
        dto: QuestionListItemDto?,
        notificationController: INotificationController,
        navigationController: INavigationController,
        hasNotificationPermission: Boolean,
    ) {
        // A null item is ignored and nothing is updated.
        dto ?: return
        // The new question goes to the top; with notification permission a snackbar confirms it,
        // without it the comment-sent dialog opens.
        QuestionsListItemsEntity.addQuestionListItem(
            questionsListItems = flows.skeletonItems,
            questionItem = dto,
            notificationController = notificationController,
            navigationController = navigationController,
            isFirstQuestion = hasNotificationPermission,
            isFirstQuestionInTheAnswersList = true,
        )
        updateEmptyState(flows)
    }
}
