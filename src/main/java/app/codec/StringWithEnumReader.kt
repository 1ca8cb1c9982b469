package app.codec

import app.graphql.input.ReactionType
import app.query.FieldReader

/**
 * type may be null. A null string skips conversion, and a non-null string goes through
 * ReactionType.safeValueOf instead of being asserted.
 */
internal object StringWithEnumReader : (FieldReader) -> RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction {
    override fun invoke(fieldReader: FieldReader): RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction =
        RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction(
            __typename = fieldReader.readString(RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction.RESPONSE_FIELDS
                    [0])!!,
            type = fieldReader.readString(RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction.RESPONSE_FIELDS[1])
                ?.let { ReactionType.safeValueOf(it) }
        )
}
