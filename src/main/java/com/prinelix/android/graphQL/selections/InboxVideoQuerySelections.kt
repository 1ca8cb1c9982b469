/*
 * Describes a query that goes from the course scope to one video, chosen by the video field's
 * arguments. For that video it reads the shared video fields, its owning course, and an optional
 * lessonV2 that has its own course. The course id and englishName are therefore selected twice:
 * directly and through the lesson. Lists are declared leaf first so that every nested reference is
 * initialised before the parent list that uses it.
 */
package com.prinelix.android.graphQL.selections


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.VideoSelections
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Video

// Selections for InboxVideo
public object InboxVideoQuerySelections {
    /**
     * These are the id and englishName of the course reached through lessonV2.
     */
    @JvmField
    public val courseIdNameSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "englishName",
          type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The lesson's course is non-null within a present lesson. The lesson itself may be absent.
     */
    @JvmField
    public val lessonSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "course",
          type = Course.type.notNull()
        ).selections(
          courseIdNameSelections
        ).build()
    )

    /**
     * These have the same fields as courseIdNameSelections, but form a separate list for the
     * video's direct course.
     */
    @JvmField
    public val courseSummarySelections: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "englishName",
          type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename guards the shared fields of the Video fragment. lessonV2 and course are selected
     * outside the fragment, so they are read for any concrete type. lessonV2 has no notNull, so a
     * video without a lesson parses with null here, while a missing course fails the parse.
     */
    @JvmField
    public val videoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Video",
          possibleTypes = listOf("Video")
        )
                .selections(
                   VideoSelections.videoFieldsAll
                )
                .build(),
        CompiledField.Builder(
          name = "lessonV2",
          type = Lesson.type
        ).selections(
          lessonSelections
        ).build(),
        CompiledField.Builder(
          name = "course",
          type = Course.type.notNull()
        ).selections(
          courseSummarySelections
        ).build()
    )

    /**
     * video is non-null, so a missing video fails the parse.
     */
    @JvmField
    public val videoField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "video",
          type = Video.type.notNull()
        ).arguments(run {
          // the builder is not used; the argument list comes from the helper
          CompiledArgument.Builder(`CourseQScope`.`videoArgument`)
          // The block evaluates to the helper's list, and that list becomes video's arguments.
          listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "id").build()).value(CompiledVariable("videoId")).build())
        })
                .selections(
                  videoSelections
                )
                .build()
    )

    /**
     * This is the root list of the query, and it holds only the course scope.
     */
    @JvmField
    public val courseField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "course",
          type = CourseQScope.type.notNull()
        )
                .selections(
                  videoField
                )
                .build()
    )
    
}
