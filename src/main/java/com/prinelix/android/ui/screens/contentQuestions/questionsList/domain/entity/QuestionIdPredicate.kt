/*
 * Predicate that matches a list row whose question id equals the given question's; a null question
 * matches rows with a null id.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity

import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto

class QuestionIdPredicate(private val question : ContentQuestion?) :
    (QuestionListItemDto) -> Boolean {
    override fun invoke(item: QuestionListItemDto): Boolean = item.question?.id == question?.id
}
