package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

/**
 * An absent reaction stays null; only a present string reaches ReactionType.parse.
 */
internal val StringUnitOptionalReader: (ResponseReader) -> UserReactionQuiz = {
    UserReactionQuiz(
        it.readString(UserReactionQuiz.RESPONSE_FIELDS[0])!!,
        it.readString(UserReactionQuiz.RESPONSE_FIELDS[1])?.let { rawValue -> ReactionType.parse(rawValue) }
    )
}
