/*
 * Converts the GraphQL text answer fragment into the app's QuizPassingTextAnswer.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.fragment.QuizPassingTextAnswer as QuizPassingTextAnswerData
import com.prinelix.android.models.lesson.UserReaction

/**
 * A missing image or reaction becomes null. The reaction goes through its raw value into
 * UserReaction.
 */
fun QuizPassingTextAnswerData.toQuizPassingTextAnswer() : QuizPassingTextAnswer {
    return QuizPassingTextAnswer(
        id = id,
        correct = correct,
        selected = selected,
        text = text,
        userImageUrl = image?.src,
        aiAnswer = aiResultHtml,
        userReaction = userReaction?.let { UserReaction.fromRawValue(it.rawValue) }
    )
}
