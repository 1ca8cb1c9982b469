/*
 * Compiled selection tree for a query that walks course, lessonScope and quiz. It then reads the
 * quiz through the shared Quiz fragment and reads its linkedContentV2 through the
 * QuizLinkedContentV2 fragment. The quiz field is the only one here that carries arguments, and
 * both are taken from CourseLessonScopeQScope. Inner lists are declared before the lists that
 * embed them, since object properties initialize in order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizLinkedContentV2Selections
import com.prinelix.android.graphQL.fragment.selections.QuizSelections
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizLinkedContentV2

object QuizQuerySelections {
    /**
     * linkedContentV2 is an abstract type. The fragment lists Lesson, PracticeCenter and Video as
     * possible types, and the selected __typename decides whether the fragment's fields apply.
     */
    @JvmField
    val linkedContentV2_selections = listOf(CompiledField.Builder(name = "__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition =
        "QuizLinkedContentV2", possibleTypes = listOf("Lesson", "PracticeCenter",
            "Video")).selections(QuizLinkedContentV2Selections.linkedContentSelections).build())

    /**
     * The Quiz fragment and the plain linkedContentV2 field sit side by side, so the quiz level
     * holds both the fragment's fields and linkedContentV2. linkedContentV2 is required.
     */
    @JvmField
    val quiz_selections = listOf(CompiledField.Builder(name = "__typename",
            type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Quiz", possibleTypes =
            listOf("Quiz")).selections(QuizSelections.__root).build(),
        CompiledField.Builder(name = "linkedContentV2",
            type = QuizLinkedContentV2.type.notNull()).selections(linkedContentV2_selections).build())

    /**
     * quiz is required and receives two arguments, in this order, from CourseLessonScopeQScope.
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
