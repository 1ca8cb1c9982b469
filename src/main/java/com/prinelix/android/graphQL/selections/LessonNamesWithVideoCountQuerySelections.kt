/*
 * Builds the compiled selections of the LessonNamesWithVideoCount query, nesting course, item,
 * terms, chapters and lessons down to one video count per lesson. Lists are declared leaf first
 * and each wraps the one above it, so the object keeps that order as it initializes.
 * courseSelections is the root that the operation uses.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Chapter
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.MaterialCounts
import com.prinelix.android.graphQL.type.Term

/**
 * Compiled selections of LessonNamesWithVideoCountQuery.
 *
 * Shape:
 * ```
 * query LessonNamesWithVideoCount {
 *     course {
 *         item(…) {
 *             id, terms { id, name, chapters { lessons { id, name, materialCounts { videos } } } }
 *         }
 *     }
 * }
 * ```
 */
object LessonNamesWithVideoCountQuerySelections {

    /**
     * videos is a non-null Int, so every lesson in a parsed response carries a count, including
     * zero.
     */
    val videoCountSelections: List<CompiledField> = listOf(
        CompiledField.Builder(name = "videos", type = GraphQLInt.type.notNull()).build(),
    )

    val lessonFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(
            name = "materialCounts",
            type = MaterialCounts.type.notNull()
        ).selections(videoCountSelections).build(),
    )

    /**
     * Unlike the scalar fields, the list fields get no notNull call here; their nullability is
     * whatever SelectionHelpers.listType builds.
     */
    val lessonsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "lessons",
            type = Lesson.type.notNull().list()
        ).selections(lessonFields).build(),
    )

    /**
     * chapters selects no fields of its own, only lessons, so chapter ids and names never reach
     * the parsed data.
     */
    val termFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(
            name = "chapters",
            type = Chapter.type.notNull().list()
        ).selections(lessonsSelections).build(),
    )

    val courseFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            name = "terms",
            type = Term.type.notNull().list()
        ).selections(termFields).build(),
    )

    /**
     * item is the only field in this query that takes arguments, which come from the run block. It
     * is declared non-null, like course above it.
     */
    val itemSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "item",
            type = Course.type.notNull()
        ).arguments(listOf(CompiledArgument.Builder(CourseQScope.itemArgument).value(CompiledVariable("courseId")).build())).selections(courseFields).build(),
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(itemSelections).build(),
    )
}
