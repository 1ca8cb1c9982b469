/*
 * Turns the reaction returned by the like, dislike and remove-reaction mutations, or a GraphQL
 * enum value, into UserReaction, always through fromRawValue. Mutation content may be a quiz,
 * video or offline material.
 */
package com.prinelix.android.models.lesson

import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.type.UserReaction as GraphQlUserReaction

/* Утилиты для преобразования UserReaction из GraphQL */
fun LikeLessonContentMutation.OnCourseLessonContentLikeSuccess.fromLikeResult(): UserReaction {
    // Quiz is checked first, then video, then offline material; if none yields a raw value,
    // fromRawValue gets null and returns UNKNOWN__.
    val rawValue = content.onQuiz?.userReaction?.rawValue
        ?: content.onVideo?.userReaction?.rawValue
        ?: content.onDrabeRex?.userReaction?.rawValue
    return UserReaction.fromRawValue(rawValue)
}

fun DislikeLessonContentMutation.OnCourseLessonContentDislikeSuccess.fromDislikeResult(): UserReaction {
    val rawValue = content.onQuiz?.userReaction?.rawValue
        ?: content.onVideo?.userReaction?.rawValue
        ?: content.onDrabeRex?.userReaction?.rawValue
    return UserReaction.fromRawValue(rawValue)
}

fun RemoveUserReactionLessonContentMutation.OnCourseLessonContentRemoveUserReactionSuccess.fromRemoveReactionResult(): UserReaction {
    val rawValue = content.onQuiz?.userReaction?.rawValue
        ?: content.onVideo?.userReaction?.rawValue
        ?: content.onDrabeRex?.userReaction?.rawValue
    return UserReaction.fromRawValue(rawValue)
}

/**
 * Matches on the raw string, so a GraphQL constant with no matching raw value also becomes
 * UNKNOWN__.
 */
fun GraphQlUserReaction.fromGraphQlReaction(): UserReaction {
    return UserReaction.fromRawValue(rawValue)
}
