/*
 * Inserts a newly created question into the discussion's sorted question list and into its
 * parallel list of built items, rebuilding the item just before it. pendingQuestions is re-sorted,
 * and the question's index there is then used as its position in skeletonItems, so both lists must
 * stay aligned index by index. At the end, the current question is cleared and the sheet flag
 * follows the re-ask tip.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.contentQuestion.CreatedContentQuestionData
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity.DiscussionListEntity
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity.QuestionItemEntity
import kotlinx.coroutines.delay

internal suspend fun addCreatedQuestion(
    model: DiscussionViewModel,
    question: ContentQuestion,
    data: CreatedContentQuestionData,
) {
    // Waits 150 ms before either list is changed.
    delay(150L)

    val flows = model.viewModelFlows
    flows.pendingQuestions.add(question)
    // The question's index in this sorted list is where its item must go in skeletonItems.
    flows.pendingQuestions = DiscussionListEntity.getSortedList(flows.pendingQuestions)

    val targetIndex = flows.pendingQuestions.indexOfFirst {
        it.id == question.id
    }
    // Example: a question sorted to index 3 rebuilds the item at 2; at index 0, prevIndex is -1,
    // getOrNull returns null and no rebuild happens.
    val prevIndex = targetIndex - 1

    // The item before the new question gets rebuilt, since its following item has changed
    if (flows.skeletonItems.getOrNull(prevIndex) != null) {
        val prevItem = flows.pendingQuestions.getOrNull(prevIndex)
        // This is the new question itself, which now follows prevItem.
        val nextItem = flows.pendingQuestions.getOrNull(targetIndex)
        val userData = flows.currentUser.value
        val isParent = question.parentQuestionID != null
        val onAction = { model.sendVideoQuestionNotification(prevItem) }
        val checkCompleted = !model.isAiReactionEnabled()

        val updatedPrev = QuestionItemEntity.createQuestionItem(
            prevItem,
            model.resourceUtils,
            userData,
            isParent,
            onAction,
            nextItem,
            checkCompleted,
        )
        flows.skeletonItems.set(prevIndex, updatedPrev)
    }

    val itemList = flows.skeletonItems
    val provider = model.resourceUtils
    val userVal = flows.currentUser.value
    val nextOfTarget = flows.pendingQuestions.getOrNull(targetIndex + 1)
    // The parent flag here comes from whether the question after the new one has a parent id.
    val targetIsParent = nextOfTarget?.parentQuestionID != null
    val targetAction = { model.sendVideoQuestionNotification(question) }
    val followingItem = flows.pendingQuestions.getOrNull(targetIndex + 1)
    val completionState = !model.isAiReactionEnabled()

    val newItem = QuestionItemEntity.createQuestionItem(
        question,
        provider,
        userVal,
        targetIsParent,
        targetAction,
        followingItem,
        completionState,
    )
    // Inserting shifts later items up by one, so skeletonItems lines up with pendingQuestions
    // again.
    itemList.add(targetIndex, newItem)

    flows.currentQuestion = null

    val showReAskTip = data.showReAskTip
    // A null showReAskTip leaves isSheetExpandedByUser unchanged.
    if (showReAskTip != null) {
        flows.isSheetExpandedByUser = showReAskTip
    }
}
