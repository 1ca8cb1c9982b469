/*
 * Supplies the content type for each related-question row: the mapper still runs on items[index],
 * but its result is dropped, so every row reports "contentQuestion" and all rows share one content
 * type.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultLambda

class RelatedQuestionContentTypeProvider(private val mapper: QuizResultLambda, private val items: List<QuestionListItemDto>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val element = items[index]
        mapper.invoke(element)
        return "contentQuestion"
    }
}
