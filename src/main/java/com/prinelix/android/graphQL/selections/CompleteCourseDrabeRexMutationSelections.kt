/*
 * Describes the mutation that marks a lesson's offline material complete: course, then lesson,
 * then drabeRex, then complete. Its success branch returns the updated offline material.
 * Through `queryV2` it also returns a fresh read of that lesson's completed flag and progress. One
 * round trip can thus refresh the lesson data the mutation changes, without a separate query.
 * Reused fields come from the DrabeRex and LessonProgress fragment selections. The lists
 * run leaf first, and `__root` at the end is the mutation's entry point.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LessonProgressSelections
import com.prinelix.android.graphQL.fragment.selections.DrabeRexSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCompletePayload
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.DrabeRex
import com.prinelix.android.graphQL.type.ResponseQueryV2

object CompleteCourseDrabeRexMutationSelections {
    /**
     * The DrabeRex fragment fields apply only when the returned `__typename` matches
     * DrabeRex, so the typename is selected first to make that check possible.
     */
    val completedDrabeRex: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "DrabeRex",
                listOf("DrabeRex")
            )
            .selections(
                selections = DrabeRexSelections.drabeRexSelections
            )
            .build()
    )

    /**
     * The same typename-plus-fragment pattern for lesson progress, reusing
     * LessonProgressSelections.progressFields.
     */
    val progress: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "LessonProgress",
                listOf("LessonProgress")
            )
            .selections(
                selections = LessonProgressSelections.progressFields
            )
            .build()
    )

    /**
     * `completed` is non-null. `progress` is nullable, so a lesson with no progress yields null
     * for it.
     */
    val drabeRex_contentProgress: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "completed",
                type = GraphQLBoolean.type.notNull()
            )
            .build(),
        CompiledField
            .Builder(
                name = "progress",
                type = LessonProgress.type
            )
            .selections(
                selections = progress
            )
            .build(),
    )

    /**
     * The lesson's fields sit behind a Lesson type condition and apply only when the returned
     * typename is Lesson.
     */
    val lesson: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "Lesson",
                listOf("Lesson")
            )
            .selections(
                selections = drabeRex_contentProgress
            )
            .build()
    )

    /**
     * This query-side `lesson` takes the argument defined on CourseQScope, which picks the lesson
     * to reread. The mutation-side `lesson` in `course` below takes no arguments.
     */
    val queryCourse: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "lesson",
                type = Lesson.type.notNull()
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CourseQScope.lessonArgument)
                        .build()
                )
            )
            .selections(
                selections = lesson
            )
            .build()
    )

    /**
     * `queryV2` leads into the query-side course scope, separate from the mutation-side
     * CourseMScope.
     */
    val queryV2: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "course",
                type = CourseQScope.type.notNull()
            )
            .selections(
                selections = queryCourse
            )
            .build()
    )

    /**
     * Both success fields are non-null, so a success payload carries both the material and the
     * reread lesson state.
     */
    val onCourseLessonDrabeRexCompleteSuccess: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "drabeRex",
                type = DrabeRex.type.notNull()
            )
            .selections(
                selections = completedDrabeRex
            )
            .build(),
        CompiledField
            .Builder(
                name = "queryV2",
                type = ResponseQueryV2.type.notNull()
            )
            .selections(
                selections = queryV2
            )
            .build()
    )

    /**
     * Only CourseLessonDrabeRexCompleteSuccess has a fragment. A payload of any other type
     * yields just `__typename`, which is how the caller can tell it was not a success.
     */
    val complete_result: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            )
            .build(),
        CompiledFragment
            .Builder(
                "CourseLessonDrabeRexCompleteSuccess",
                listOf("CourseLessonDrabeRexCompleteSuccess")
            )
            .selections(
                selections = onCourseLessonDrabeRexCompleteSuccess
            )
            .build()
    )

    /**
     * `complete` is nullable, and its argument comes from the definition on
     * CourseLessonDrabeRexMScope.
     */
    val drabeRex: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "complete",
                type = CourseLessonDrabeRexCompletePayload.type
            )
            .arguments(
                listOf(
                    CompiledArgument
                        .Builder(CourseLessonDrabeRexMScope.completeArgument)
                        .build()
                )
            )
            .selections(
                selections = complete_result
            )
            .build()
    )

    /**
     * Mutation-side scopes with no arguments; they only route down to `complete`.
     */
    val courseLesson: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "drabeRex",
                type = CourseLessonDrabeRexMScope.type.notNull()
            )
            .selections(
                selections = drabeRex
            )
            .build()
    )

    val course: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "lesson",
                type = CourseLessonMScope.type.notNull()
            )
            .selections(
                selections = courseLesson
            )
            .build()
    )

    /**
     * Entry point: the mutation's root field `course` of CourseMScope.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            )
            .selections(
                selections = course
            )
            .build()
    )
}
