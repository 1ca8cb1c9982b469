/*
 * Defines the app's own question type enum, mirroring the generated GraphQL enum value for value,
 * with an extension that converts the GraphQL type to it.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.type.QuestionType as GQLQuestionType

enum class QuestionType {
    SingleAnswerQuestion,
    MultipleAnswersQuestion,
    OpenAnswerQuestion,
    ComplexAnswerQuestion,
    OpenAiAnswerQuestion,
    UNKNOWN__
}

/**
 * The when is exhaustive over the generated enum, so a new GraphQL value without a branch here
 * fails to compile; UNKNOWN__ maps to UNKNOWN__ instead of throwing.
 */
fun GQLQuestionType.fromGraphQLType(): QuestionType {
    return when (this) {
        GQLQuestionType.SingleAnswerQuestion -> QuestionType.SingleAnswerQuestion
        GQLQuestionType.MultipleAnswersQuestion -> QuestionType.MultipleAnswersQuestion
        GQLQuestionType.OpenAnswerQuestion -> QuestionType.OpenAnswerQuestion
        GQLQuestionType.ComplexAnswerQuestion -> QuestionType.ComplexAnswerQuestion
        GQLQuestionType.OpenAiAnswerQuestion -> QuestionType.OpenAiAnswerQuestion
        GQLQuestionType.UNKNOWN__ -> QuestionType.UNKNOWN__
    }
}
