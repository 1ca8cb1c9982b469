/*
 * Describes, as a tree of Apollo compiled fields and fragments, the response shape of a mutation
 * that dislikes a lesson content item. The path runs course, then lesson, then content scope, then
 * the dislike payload, then the disliked content and the user's reaction on it. Each list nests
 * lists declared above it, so the tree grows from the leaves at the top down to courseSelections,
 * the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.CourseLessonContentDislikePayload
import com.prinelix.android.graphQL.type.CourseLessonContentMScope
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserReaction

/**
 * Kotlin initializes object properties in declaration order, so every list must stay below the
 * lists it nests; moving one above its children would pass a null child list to the builder.
 */
object DislikeLessonContentMutationSelections {
    val quizSelections = listOf(
        CompiledField.Builder(
            name = "userReaction",
            type = UserReaction.type
        ).build()
    )
    val videoSelections = listOf(
        CompiledField.Builder(
            name = "userReaction",
            type = UserReaction.type
        ).build()
    )
    val drabeRexSelections = listOf(
        CompiledField.Builder(
            name = "userReaction",
            type = UserReaction.type
        ).build()
    )
    /**
     * __typename is non-null and comes first so the parser can tell which union member arrived; a
     * Video object matches only the Video fragment and reads userReaction through videoSelections,
     * while a member not listed here yields just its __typename.
     */
    val contentUnionSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Quiz",
            possibleTypes = listOf("Quiz")
        ).selections(quizSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(videoSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "DrabeRex",
            possibleTypes = listOf("DrabeRex")
        ).selections(drabeRexSelections).build()
    )
    val contentFieldSelections = listOf(
        CompiledField.Builder(
            name = "content",
            type = Content.type.notNull()
        ).selections(contentUnionSelections).build()
    )
    /**
     * The payload is also matched on __typename: only the CourseLessonContentDislikeSuccess branch
     * reads the content field, so any other payload type carries only its type name.
     */
    val dislikeSuccessSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseLessonContentDislikeSuccess",
            possibleTypes = listOf("CourseLessonContentDislikeSuccess")
        ).selections(contentFieldSelections).build()
    )
    /**
     * dislike has no notNull wrapper, unlike the other fields in this tree, so its type allows a
     * null payload at this level.
     */
    val dislikePayloadSelections = listOf(
        CompiledField.Builder(
            name = "dislike",
            type = CourseLessonContentDislikePayload.type
        ).arguments(
            run {
                // The argument builder is only constructed; the argument list comes from the helper
                CompiledArgument.Builder(CourseLessonContentMScope.dislikeArgument)
                // run yields its last expression, so the arguments attached to dislike are
                // whatever the helper returns.
                listOf(
                    CompiledArgument.Builder(CourseLessonContentMScope.dislikeArgument)
                        .value(CompiledVariable("input"))
                        .build()
                )
            }
        ).selections(dislikeSuccessSelections).build()
    )
    val lessonContentSelections = listOf(
        CompiledField.Builder(
            name = "content",
            type = CourseLessonContentMScope.type.notNull()
        ).selections(dislikePayloadSelections).build()
    )
    val lessonSelections = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(lessonContentSelections).build()
    )
    val courseSelections = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lessonSelections).build()
    )
}
