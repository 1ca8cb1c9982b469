/*
 * Builds the compiled selections of the LessonPracticeProgress query, a chain from course through
 * lesson and practice to two progress percentages. Lists are declared leaf first, each wrapping
 * the one above it, with courseSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Practice

/**
 * Compiled selections of LessonPracticeProgressQuery.
 *
 * Shape:
 * ```
 * query LessonPracticeProgress {
 *     course {
 *         lesson(…) {
 *             practice { memorizeProgressPercent, questionsProgressPercent }
 *         }
 *     }
 * }
 * ```
 */
object LessonPracticeProgressQuerySelections {

    /**
     * Neither percentage is marked notNull, so either may come back null rather than as a number.
     * The second one is built through SelectionHelpers.field instead of the builder.
     */
    val progressFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "memorizeProgressPercent", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "questionsProgressPercent", type = GraphQLInt.type).build(),
    )

    val practiceSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "practice", type = Practice.type.notNull()).selections(progressFields).build(),
    )

    /**
     * lesson takes its arguments from the run block and is non-null, as are practice and course.
     */
    val lessonSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = Lesson.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(CourseQScope.lesson_arg).value(CompiledVariable("id")).build())).selections(practiceSelections).build(),
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(lessonSelections).build(),
    )
}
