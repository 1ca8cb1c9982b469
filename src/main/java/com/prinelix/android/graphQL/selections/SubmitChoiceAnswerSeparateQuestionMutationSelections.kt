/*
 * Describes the response shape of the choice-answer mutation for a question reached straight from
 * the course, with no lesson between: course, question, then submitChoiceAnswer with the answerIds
 * variable. The answer and question leaves match those of the practice-center variant, but the
 * success fields stop at supportPhrase, answers and question, with no conditional queryV2 refetch.
 * Lists are declared leaf first because each reads the one above it during object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingAnswerSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionSubmitChoiceAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

object SubmitChoiceAnswerSeparateQuestionMutationSelections {
    /**
     * __typename lets the parser decide whether the answer is one of the two listed possibleTypes
     * before it applies the shared QuestionPassingAnswerSelections fields.
     */
    val answerSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "QuestionPassingAnswer",
                    possibleTypes = listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer"),
                ).selections(QuestionPassingAnswerSelections.questionPassingAnswerSelections)
                .build(),
        )

    val questionPassingQuestionSelections =
        listOf(
            CompiledField
                .Builder("id", GraphQLID.type.notNull())
                .build(),
            CompiledField
                .Builder("status", QuizPassingQuestionStatus.type)
                .build(),
        )

    /**
     * answers must be a non-null list with non-null items; supportPhrase may be null.
     */
    val questionAnswerSelections =
        listOf(
            CompiledField.Builder("supportPhrase", GraphQLString.type).build(),
            CompiledField
                .Builder("answers", QuestionPassingAnswer.type.notNull().list().notNull())
                .selections(answerSelections)
                .build(),
            CompiledField
                .Builder("question", QuestionPassingQuestion.type.notNull())
                .selections(questionPassingQuestionSelections)
                .build(),
        )

    /**
     * Only a CourseQuestionSubmitChoiceAnswerSuccess payload gets questionAnswerSelections; any
     * other payload type yields just its __typename.
     */
    val submitChoiceAnswerPayloadSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "CourseQuestionSubmitChoiceAnswerSuccess",
                    possibleTypes = listOf("CourseQuestionSubmitChoiceAnswerSuccess"),
                ).selections(questionAnswerSelections)
                .build(),
        )

    /**
     * answerIds is bound from the operation variable of that name; the payload itself is nullable,
     * so a null result carries none of the success fields.
     */
    val submitChoiceAnswerFieldSelections =
        listOf(
            CompiledField
                .Builder(
                    "submitChoiceAnswer",
                    CourseQuestionSubmitChoiceAnswerPayload.type,
                ).arguments(listOf(CompiledArgument.Builder(CourseQuestionMScope.answerIdsArgument).value(CompiledVariable("answerIds")).build()))
                .selections(submitChoiceAnswerPayloadSelections)
                .build(),
        )

    val questionFieldSelections =
        listOf(
            CompiledField
                .Builder("question", CourseQuestionMScope.type.notNull())
                .selections(submitChoiceAnswerFieldSelections)
                .build(),
        )

    /**
     * course and question are non-null, so submitChoiceAnswer is the first nullable step below
     * this root.
     */
    val courseSelections =
        listOf(
            CompiledField
                .Builder("course", CourseMScope.type.notNull())
                .selections(questionFieldSelections)
                .build(),
        )
}
