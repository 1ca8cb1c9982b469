/*
 * Builds the smallest of the practice center selection trees. It goes from course, to lesson
 * selected by its argument, to the nullable practiceCenterV2, and reads only that object's level
 * enum.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.PracticeCenterV2

/**
 * Compiled GraphQL selections for the practice center level query.
 *
 * The level-only fetch only requests practiceCenterV2.level.
 */
object PracticeCenterLevelQuerySelections {

    /**
     * level is declared non-null, but it is read only when practiceCenterV2 itself is present. No
     * __typename or fragment is used at this depth, so the field is selected directly.
     */
    @JvmField
    val levelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "level",
            type = PracticeCenterProgressLevelEnum.type.notNull(),
        ).build(),
    )

    /**
     * practiceCenterV2 is nullable, so a lesson with no practice center returns no level at all.
     */
    @JvmField
    val practiceCenterField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "practiceCenterV2", type = PracticeCenterV2.type)
            .selections(levelFields).build(),
    )

    /**
     * Sends the argument list from listOf() and reads only
     * practiceCenterField under the lesson.
     */
    @JvmField
    val lessonField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "lesson", type = Lesson.type.notNull())
            // Lesson lookup argument; the finished argument list comes from SelectionHelpers.
            .also { CompiledArgument.Builder(CourseQScope.lessonArgument) }
            .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).build())).selections(practiceCenterField).build(),
    )

    @JvmField
    val courseField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "course", type = CourseQScope.type.notNull())
            .selections(lessonField).build(),
    )
}
