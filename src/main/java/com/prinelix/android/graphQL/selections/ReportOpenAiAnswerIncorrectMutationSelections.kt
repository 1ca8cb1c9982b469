/*
 * Describes the response shape of a mutation that reports an answer as incorrect, reached through
 * course and then question. The reportOpenAiAnswerResult field carries one argument definition
 * from CourseQuestionMScope and selects only __typename, so the response tells which payload type
 * came back and nothing more. Lists nest those declared above them, so their top-to-bottom order
 * must be kept.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQuestionMScope
import com.prinelix.android.graphQL.type.CourseQuestionReportOpenAiAnswerResultPayload
import com.prinelix.android.graphQL.type.GraphQLString

object ReportOpenAiAnswerIncorrectMutationSelections {
    val typenameSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build()
        )

    /**
     * The payload type is left nullable, while question and course above it are declared non-null.
     */
    val reportOpenAiAnswerResultSelections =
        listOf(
            CompiledField.Builder(
                name = "reportOpenAiAnswerResult",
                type = CourseQuestionReportOpenAiAnswerResultPayload.type
            ).arguments(
                listOf(CompiledArgument.Builder(CourseQuestionMScope.argument2).build())
            ).selections(selections = typenameSelections).build()
        )

    val questionFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "question",
                type = CourseQuestionMScope.type.notNull()
            ).selections(selections = reportOpenAiAnswerResultSelections).build()
        )

    val courseFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            ).selections(selections = questionFieldSelections).build()
        )
}
