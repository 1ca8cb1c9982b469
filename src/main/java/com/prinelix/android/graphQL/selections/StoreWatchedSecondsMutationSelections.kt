/*
 * Describes the response of a mutation that stores watched seconds for a course lesson video, as
 * nested lists of compiled fields and fragments. Each list nests lists declared above it, so the
 * tree is built bottom-up. courseFieldSelections, declared last, is the outermost list, with the
 * path course, lesson, video, storeWatchedSecondsV2. The payload splits on __typename: a success
 * branch re-reads course progress through queryV2, and a problem branch carries only a message.
 * Object fields initialize in declaration order, so a list must be declared after every list it
 * nests.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.LessonProgressSelections
import com.prinelix.android.graphQL.fragment.selections.VideoProgressSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoMScope
import com.prinelix.android.graphQL.type.CourseLessonVideoStoreWatchedSecondsV2Payload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.LessonProgress
import com.prinelix.android.graphQL.type.PracticeAfterVideoProgress
import com.prinelix.android.graphQL.type.PracticeProgressStatusEnum
import com.prinelix.android.graphQL.type.ResponseQueryV2
import com.prinelix.android.graphQL.type.Video
import com.prinelix.android.graphQL.type.VideoProgress

/**
 * Holds only read-only lists held in vals, so every reader shares the same instances built once at
 * object initialization.
 */
object StoreWatchedSecondsMutationSelections {
    /**
     * __typename is selected next to the VideoProgress fragment so the reader can match the
     * concrete type against the fragment's possible types. The fragment's own fields come from
     * VideoProgressSelections.fields.
     */
    @JvmField
    val videoProgressFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("VideoProgress", listOf("VideoProgress"))
            .selections(VideoProgressSelections.fields).build()
    )

    /**
     * Declared non-null through notNull(), unlike the progress field in the next list, which is
     * left nullable.
     */
    @JvmField
    val practiceProgressStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", PracticeProgressStatusEnum.type.notNull()).build()
    )

    /**
     * These are the selections under video in the success branch. progress is nullable in this
     * shape, while practiceProgress is non-null and reads only its status.
     */
    @JvmField
    val videoProgressProgressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("progress", VideoProgress.type)
            .selections(videoProgressFragmentSelections).build(),
        CompiledField.Builder("practiceProgress", PracticeAfterVideoProgress.type.notNull())
            .selections(practiceProgressStatusSelections).build()
    )

    /**
     * Same __typename-plus-fragment pattern as videoProgressFragmentSelections, here for
     * LessonProgress with fields from LessonProgressSelections.progressFields.
     */
    @JvmField
    val lessonProgressFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LessonProgress", listOf("LessonProgress"))
            .selections(LessonProgressSelections.progressFields).build()
    )

    /**
     * progress here is typed by LessonProgress.type without notNull(), so it may be null.
     */
    @JvmField
    val lessonProgressFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("progress", LessonProgress.type)
            .selections(lessonProgressFragmentSelections).build()
    )

    // The argument builders are created but unused; the arguments are built separately.
    @JvmField
    val videoAndLessonFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("video", Video.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(CourseQScope.videoFirstArgument).build(),
                    CompiledArgument.Builder(CourseQScope.videoSecondArgument).build()
                )
            )
            .selections(videoProgressProgressSelections).build(),
        CompiledField.Builder("lesson", Lesson.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).build()))
            .selections(lessonProgressFieldSelections).build()
    )

    /**
     * This course, inside the success branch, uses CourseQScope and groups the video and lesson
     * lists. It is distinct from the CourseMScope course at the top of the mutation.
     */
    @JvmField
    val courseProgressFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("course", CourseQScope.type.notNull())
                .selections(videoAndLessonFieldSelections).build()
    )

    /**
     * queryV2 is non-null and leads from the success payload into the course data that is read
     * back.
     */
    @JvmField
    val queryV2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder("queryV2", ResponseQueryV2.type.notNull())
            .selections(courseProgressFieldSelections).build()
    )

    /**
     * message has no notNull(), so the problem branch may carry no text.
     */
    @JvmField
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("message", GraphQLString.type).build()
    )

    /**
     * The reader applies whichever fragment lists the value of __typename among its possible
     * types, so __typename must stay selected. For any other type name neither fragment applies,
     * and only __typename is read.
     */
    @JvmField
    val storeWatchedSecondsPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "CourseLessonVideoStoreWatchedSecondsV2Success",
            listOf("CourseLessonVideoStoreWatchedSecondsV2Success"),
        ).selections(queryV2Selections).build(),
        CompiledFragment.Builder(
            "StoreWatchedSecondsInvalidSecondsProblem",
            listOf("StoreWatchedSecondsInvalidSecondsProblem"),
        ).selections(messageSelections).build()
    )

    /**
     * storeWatchedSecondsV2 takes its argument list from
     * listOf(). Its payload type has no notNull(), so the whole
     * field may be null.
     */
    @JvmField
    val storeWatchedSecondsFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("storeWatchedSecondsV2", CourseLessonVideoStoreWatchedSecondsV2Payload.type)
            .arguments(listOf(CompiledArgument.Builder(CourseLessonVideoMScope.storeWatchedSecondsV2Argument).build()))
            .selections(storeWatchedSecondsPayloadSelections).build()
    )

    /**
     * Places the mutation field under a non-null video of type CourseLessonVideoMScope.
     */
    @JvmField
    val videoFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("video", CourseLessonVideoMScope.type.notNull())
            .selections(storeWatchedSecondsFieldSelections).build()
    )

    /**
     * Places video under a non-null lesson of type CourseLessonMScope.
     */
    @JvmField
    val lessonFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("lesson", CourseLessonMScope.type.notNull())
            .selections(videoFieldSelections).build()
    )

    /**
     * This is the outermost list of this file and must come last: course, lesson, video,
     * storeWatchedSecondsV2.
     */
    @JvmField
    val courseFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("course", CourseMScope.type.notNull())
            .selections(lessonFieldSelections).build()
    )
}
