/*
 * Produces the lazy-list key for each related-question row: QuizContentLazyListBuilder passes it
 * as the key function, and it looks up items[index] and returns whatever the mapper gives for that
 * element.
 */
package com.prinelix.android.ui.screens.quiz.presentation.base.components.scrollableContent

import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultLambda

class RelatedQuestionKeyProvider(private val mapper: QuizResultLambda, private val items: List<QuestionListItemDto>) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        val element = items[index]
        return mapper.invoke(element)
    }
}
