/*
 * Builds the compiled selections of the LikeLessonContent mutation, which routes course, lesson
 * and content to like and, on success, reads back the reaction on the liked content. Two levels
 * are polymorphic. The like payload carries content only when it is a
 * CourseLessonContentLikeSuccess, and the content yields userReaction only when it is a Quiz,
 * Video or DrabeRex. Lists are declared from the leaf up, each wrapping those above it,
 * ending at courseSelections.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.CourseLessonContentLikePayload
import com.prinelix.android.graphQL.type.CourseLessonContentMScope
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserReaction

/**
 * Compiled selections of LikeLessonContentMutation.
 *
 * Three content fragments (Quiz / Video / DrabeRex), each carrying a
 * `userReaction` field.
 * Shape:
 * ```
 * mutation LikeLessonContent {
 *     course { lesson { content { like(…) {
 *         __typename,
 *         ... on CourseLessonContentLikeSuccess { content {
 *             __typename,
 *             ... on Quiz { userReaction },
 *             ... on Video { userReaction },
 *             ... on DrabeRex { userReaction },
 *         } }
 *     } } } }
 * }
 * ```
 */
object LikeLessonContentMutationSelections {

    /**
     * The three reaction lists hold the same nullable userReaction field, one list per fragment,
     * so changing one list affects only that content type.
     */
    val quizReactionFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "userReaction", type = UserReaction.type).build(),
    )

    val videoReactionFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "userReaction", type = UserReaction.type).build(),
    )

    val offlineReactionFields: List<CompiledField> = listOf(
        CompiledField.Builder(name = "userReaction", type = UserReaction.type).build(),
    )

    /**
     * For any content type other than the three listed, only __typename is parsed and userReaction
     * is absent.
     */
    val contentFragmentFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Quiz",
            possibleTypes = listOf("Quiz")
        ).selections(quizReactionFields).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf("Video")
        ).selections(videoReactionFields).build(),
        CompiledFragment.Builder(
            typeCondition = "DrabeRex",
            possibleTypes = listOf("DrabeRex")
        ).selections(offlineReactionFields).build(),
    )

    /**
     * This content field sits on the success payload. lessonContentSelections below also selects a
     * field named content, but on the lesson scope, so the two differ in both type and place.
     */
    val contentSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "content",
            type = Content.type.notNull()
        ).selections(contentFragmentFields).build(),
    )

    /**
     * __typename at this level tells the parser whether the like payload is the success type
     * before it reads the content.
     */
    val likeSuccessFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseLessonContentLikeSuccess",
            possibleTypes = listOf("CourseLessonContentLikeSuccess")
        ).selections(contentSelections).build(),
    )

    /**
     * like is the only nullable field and the only one with arguments, which come from the run
     * block.
     */
    val likeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "like",
            type = CourseLessonContentLikePayload.type
        ).arguments(listOf(CompiledArgument.Builder(CourseLessonContentMScope.like_arg).value(CompiledVariable("input")).build())).selections(likeSuccessFields).build(),
    )

    val lessonContentSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "content",
            type = CourseLessonContentMScope.type.notNull()
        ).selections(likeSelections).build(),
    )

    val lessonSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(lessonContentSelections).build(),
    )

    val courseSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lessonSelections).build(),
    )
}
