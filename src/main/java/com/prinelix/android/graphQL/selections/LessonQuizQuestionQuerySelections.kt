/*
 * Builds the compiled selections of the LessonQuizQuestion query, which walks course, lessonScope
 * and quizScope to a single question whose fields come from the shared QuizQuestion fragment.
 * Every level is non-null. The lists are declared from the leaf up so each can wrap the one before
 * it, ending at courseSelections.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizQuestionSelections
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseLessonScopeQuizScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Question

/**
 * Compiled selections of LessonQuizQuestionQuery.
 *
 * Shape:
 * ```
 * query LessonQuizQuestion {
 *     course {
 *         lessonScope {
 *             quizScope { question(…) { __typename, ...QuizQuestion } }
 *         }
 *     }
 * }
 * ```
 */
object LessonQuizQuestionQuerySelections {

    /**
     * The fragment reuses QuizQuestionSelections.questionFields, so this query's question fields
     * change whenever that shared list does. __typename is read first so the parser can match it
     * against the Question type condition.
     */
    val questionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Question",
            possibleTypes = listOf("Question")
        ).selections(QuizQuestionSelections.questionFields).build(),
    )

    /**
     * question is the only level that takes arguments, which come from the run block.
     */
    val questionSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "question",
            type = Question.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(CourseLessonScopeQuizScopeQScope.question_arg).value(CompiledVariable("questionId")).build())).selections(questionFields).build(),
    )

    val quizScopeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "quizScope",
            type = CourseLessonScopeQuizScopeQScope.type.notNull()
        ).selections(questionSelections).build(),
    )

    /**
     * lessonScope and quizScope take no arguments; they only route the request down to question.
     */
    val lessonScopeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "lessonScope",
            type = CourseLessonScopeQScope.type.notNull()
        ).selections(quizScopeSelections).build(),
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(lessonScopeSelections).build(),
    )
}
