/*
 * Compiled selections for a query that follows course, lessonScope and quiz. On a Quiz it then
 * reads the optional passing object through the QuizPassingQuestions fragment. It uses the same
 * path and quiz arguments as the quiz query but requests only the passing data. Lists are declared
 * innermost first, because each outer list reads the one above it while the object initializes.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizPassingQuestionsSelections
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizPassing

object QuizQuestionsQuerySelections {
    @JvmField
    val passing_selections = listOf(CompiledField.Builder(name = "__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition =
        "QuizPassing", possibleTypes = listOf("QuizPassing")).selections(
        QuizPassingQuestionsSelections.questionsField).build())

    /**
     * passing has no notNull(), so a quiz with no passing yields null here, and nothing below it
     * is read.
     */
    @JvmField
    val onQuiz_selections = listOf(CompiledField.Builder(name = "passing",
            type =
                    QuizPassing.type).selections(passing_selections).build())

    @JvmField
    val quiz_selections = listOf(CompiledField.Builder(name = "__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Quiz", possibleTypes =
            listOf("Quiz")).selections(onQuiz_selections).build())

    /**
     * Both arguments come from CourseLessonScopeQScope, in the same order as the quiz query's quiz
     * field.
     */
    @JvmField
    val lessonScope_selections = listOf(CompiledField.Builder(name = "quiz", type =
    Quiz.type.notNull()).arguments(listOf(CompiledArgument.Builder(
        CourseLessonScopeQScope.quizFirstArgument).build(), CompiledArgument.Builder(
        CourseLessonScopeQScope.quizSecondArgument).build())).selections(quiz_selections).build())

    @JvmField
    val course_selections = listOf(CompiledField.Builder(name = "lessonScope",
        type =
            CourseLessonScopeQScope.type.notNull()).selections(lessonScope_selections).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "course", type =
    CourseQScope.type.notNull()).selections(course_selections).build())
}
