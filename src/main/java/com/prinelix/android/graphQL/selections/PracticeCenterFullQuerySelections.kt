/*
 * Describes the selection tree that fetches a lesson's complete practice center together with the
 * lesson name and course identity. The chain runs from courseField to lessonField, which sends the
 * lesson argument, and on to lessonSelections. There, the practiceCenterV2 field uses the full
 * PracticeCenterV2Selections field list through a fragment checked against __typename. Lists
 * initialize from top to bottom, so each one must follow the lists it names.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PracticeCenterV2Selections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterV2

/**
 * Compiled GraphQL selections for the full practice center query.
 */
object PracticeCenterFullQuerySelections {

    /**
     * Uses the full practiceCenterFields list. The preview and playlist lesson queries use
     * PracticeCenterPreviewSelections.previewFields instead.
     */
    @JvmField
    val practiceCenterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterV2",
            possibleTypes = listOf("PracticeCenterV2"),
        ).selections(PracticeCenterV2Selections.practiceCenterFields).build(),
    )

    /**
     * Only id and englishName are read for the course here, with no subscription status.
     */
    @JvmField
    val courseFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "englishName", type = GraphQLString.type.notNull()).build(),
    )

    /**
     * practiceCenterV2 is nullable, so a lesson without a practice center still yields its name
     * and course.
     */
    @JvmField
    val lessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "practiceCenterV2", type = PracticeCenterV2.type)
            .selections(practiceCenterSelections).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "course", type = Course.type.notNull())
            .selections(courseFields).build(),
    )

    /**
     * Binds the lesson argument to the $id variable and reads
     * lessonSelections for the lesson.
     */
    @JvmField
    val lessonField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "lesson", type = Lesson.type.notNull())
            // Lesson lookup argument; the finished argument list is given to arguments() below.
            .also { CompiledArgument.Builder(CourseQScope.lessonArgument) }
            .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("id")).build())).selections(lessonSelections).build(),
    )

    @JvmField
    val courseField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "course", type = CourseQScope.type.notNull())
            .selections(lessonField).build(),
    )
}
