/*
 * Builds UpdatedQuiz from a required string and an optional reaction field.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

/**
 * A null second string skips ReactionType.fromRawValue and leaves the reaction null; otherwise the
 * raw text is converted to a ReactionType.
 */
internal val StringUnitOptionalReader: (ResponseReader) -> RemoveUserReactionQuizMutation.UpdatedQuiz = {
    RemoveUserReactionQuizMutation.UpdatedQuiz(
        it.readString(RemoveUserReactionQuizMutation.UpdatedQuiz.RESPONSE_FIELDS[0])!!,
        it.readString(RemoveUserReactionQuizMutation.UpdatedQuiz.RESPONSE_FIELDS[1])?.let { rawValue -> ReactionType.fromRawValue(rawValue) }
    )
}
