/*
 * Builds the selection tree for the practice center preview of one lesson, reading nothing else
 * about the lesson or course. The chain runs from courseField to lessonField, which sends the
 * lesson argument, and then to practiceCenterField. The preview fields are applied through a
 * fragment that matches only when the returned __typename is PracticeCenterV2. Declaration order
 * matters, because each list reads the ones declared above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PracticeCenterPreviewSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterV2

/**
 * Compiled GraphQL selections for the practice center preview query.
 */
object PracticeCenterPreviewQuerySelections {

    /**
     * Has the same shape and the same previewFields list as
     * PlaylistLessonQuerySelections.practiceCenterSelections, so this query reads the same preview
     * data that the playlist lesson query does.
     */
    @JvmField
    val practiceCenterSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterV2",
            possibleTypes = listOf("PracticeCenterV2"),
        ).selections(PracticeCenterPreviewSelections.previewFields).build(),
    )

    /**
     * practiceCenterV2 may be null, and when it is, the preview fragment is not applied.
     */
    @JvmField
    val practiceCenterField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "practiceCenterV2", type = PracticeCenterV2.type)
            .selections(practiceCenterSelections).build(),
    )

    /**
     * Lesson-level sub-selections.
     */
    @JvmField
    val lessonField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "lesson", type = Lesson.type.notNull())
            // Lesson lookup argument; the finished argument list comes from SelectionHelpers.
            .also { CompiledArgument.Builder(CourseQScope.lessonArgument) }
            .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).build())).selections(practiceCenterField).build(),
    )

    /**
     * Course-level wrapper around the lesson selections.
     */
    @JvmField
    val courseField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "course", type = CourseQScope.type.notNull())
            .selections(lessonField).build(),
    )
}
