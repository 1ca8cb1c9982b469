/*
 * Describes the response shape of the mutation that submits a free-text answer during quiz
 * passing: course, quizPassing, then submitComplexAnswer, which receives the text variable. A
 * success payload returns an optional supportPhrase and the question, whose fields come from
 * QuestionSubmissionResultSelections; any other payload type carries only __typename. The lists
 * are declared leaf first, since each reads the one before it while the object initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionSubmissionResultSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingSubmitComplexAnswerPayload
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object SubmitComplexAnswerExamSimulatorMutationSelections {
    /**
     * __typename is read so the parser can confirm the question is a QuizPassingQuestion before
     * applying the shared submission-result fields.
     */
    val quizAnswerSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "QuizPassingQuestion",
                    possibleTypes = listOf("QuizPassingQuestion"),
                ).selections(QuestionSubmissionResultSelections.submissionResultFields)
                .build(),
        )

    /**
     * supportPhrase may be null, while question is declared non-null for a success result.
     */
    val questionFieldSelections =
        listOf(
            CompiledField.Builder("supportPhrase", GraphQLString.type).build(),
            CompiledField
                .Builder("question", QuizPassingQuestion.type.notNull())
                .selections(quizAnswerSelections)
                .build(),
        )

    val complexAnswerSuccessSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "CourseQuizPassingSubmitComplexAnswerSuccess",
                    possibleTypes = listOf("CourseQuizPassingSubmitComplexAnswerSuccess"),
                ).selections(questionFieldSelections)
                .build(),
        )

    /**
     * text is taken from the operation variable text through CourseQuizPassingMScope's text
     * argument; the payload type is nullable, so a null result holds no success fields.
     */
    val submitComplexAnswerFieldSelections =
        listOf(
            CompiledField
                .Builder(
                    "submitComplexAnswer",
                    CourseQuizPassingSubmitComplexAnswerPayload.type,
                ).arguments(
                    listOf(CompiledArgument.Builder(CourseQuizPassingMScope.textArgument).value(CompiledVariable("text")).build()),
                ).selections(complexAnswerSuccessSelections)
                .build(),
        )

    val quizPassingFieldSelections =
        listOf(
            CompiledField
                .Builder("quizPassing", CourseQuizPassingMScope.type.notNull())
                .selections(submitComplexAnswerFieldSelections)
                .build(),
        )

    /**
     * course and quizPassing are non-null, making submitComplexAnswer the first nullable field on
     * the path.
     */
    val courseFieldSelections =
        listOf(
            CompiledField
                .Builder("course", CourseMScope.type.notNull())
                .selections(quizPassingFieldSelections)
                .build(),
        )
}
