package app.codec

import app.graphql.input.ReactionType
import app.query.FieldReader

/**
 * An absent reaction stays null; only a present string reaches ReactionType.parse.
 */
internal val StringUnitOptionalReader: (FieldReader) -> Any = {
    UserReactionQuiz(
        it.readString(UserReactionQuiz.RESPONSE_FIELDS[0])!!,
        it.readString(UserReactionQuiz.RESPONSE_FIELDS[1])?.let { rawValue -> ReactionType.parse(rawValue) }
    )
}
