/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that removes a user
 * reaction from lesson content. The path runs course, then lesson, then content, then
 * removeUserReaction with one argument, then a result whose branch is picked by __typename. Only
 * the success branch selects data: it returns the content again with its userReaction, read
 * through one fragment per content type. Each list is built from lists declared above it, and
 * object properties initialize top to bottom, so a list must stay below every list it uses.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Content
import com.prinelix.android.graphQL.type.CourseLessonContentMScope
import com.prinelix.android.graphQL.type.CourseLessonContentRemoveUserReactionPayload
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserReaction

object RemoveUserReactionLessonContentMutationSelections {
    /**
     * The quiz, video and offline-material branches get separate but identical lists, each holding
     * a single nullable userReaction field. Changing one of them leaves the other two branches as
     * they are.
     */
    val quizUserReactionSelections =
        listOf(
            CompiledField.Builder(
                name = "userReaction",
                type = UserReaction.type
            ).build()
        )

    val videoUserReactionSelections =
        listOf(
            CompiledField.Builder(
                name = "userReaction",
                type = UserReaction.type
            ).build()
        )

    val drabeRexUserReactionSelections =
        listOf(
            CompiledField.Builder(
                name = "userReaction",
                type = UserReaction.type
            ).build()
        )

    /**
     * A content object whose __typename is Quiz, Video or DrabeRex matches exactly one
     * fragment and yields __typename plus userReaction. Any other type yields only __typename,
     * since __typename is what Apollo compares against each fragment's possibleTypes.
     */
    val contentUnionSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Quiz",
                possibleTypes = listOf("Quiz")
            ).selections(quizUserReactionSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "Video",
                possibleTypes = listOf("Video")
            ).selections(videoUserReactionSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "DrabeRex",
                possibleTypes = listOf("DrabeRex")
            ).selections(drabeRexUserReactionSelections).build()
        )

    /**
     * This is the second field named content in the chain; it sits inside the success payload and
     * is typed Content, not CourseLessonContentMScope.
     */
    val contentFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "content",
                type = Content.type.notNull()
            ).selections(selections = contentUnionSelections).build()
        )

    /**
     * Only CourseLessonContentRemoveUserReactionSuccess has a fragment, so a payload reporting any
     * other __typename holds just that type name and no content.
     */
    val removeUserReactionResultSelections =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "CourseLessonContentRemoveUserReactionSuccess",
                possibleTypes = listOf("CourseLessonContentRemoveUserReactionSuccess")
            ).selections(contentFieldSelections).build()
        )

    /**
     * The payload type has no notNull, so a null payload is allowed, unlike the non-null content,
     * lesson and course levels above it. The argument definition from CourseLessonContentMScope is
     * part of how the normalized cache keys this field.
     */
    val removeUserReactionFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "removeUserReaction",
                type = CourseLessonContentRemoveUserReactionPayload.type
            ).arguments(
                listOf(CompiledArgument.Builder(CourseLessonContentMScope.argumentThree).build())
            ).selections(selections = removeUserReactionResultSelections).build()
        )

    val lessonContentFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "content",
                type = CourseLessonContentMScope.type.notNull()
            ).selections(selections = removeUserReactionFieldSelections).build()
        )

    val lessonFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "lesson",
                type = CourseLessonMScope.type.notNull()
            ).selections(selections = lessonContentFieldSelections).build()
        )

    val courseFieldSelections =
        listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull()
            ).selections(selections = lessonFieldSelections).build()
        )
}
