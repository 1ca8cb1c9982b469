package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

/**
 * type may be null. A null string skips conversion, and a non-null string goes through
 * ReactionType.safeValueOf instead of being asserted.
 */
internal object StringWithEnumReader : (ResponseReader) -> RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction {
    override fun invoke(fieldReader: ResponseReader): RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction =
        RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction(
            __typename = fieldReader.readString(RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction.RESPONSE_FIELDS
                    [0])!!,
            type = fieldReader.readString(RemoveUserReactionDrabeRexMutation.DrabeRexUserReaction.RESPONSE_FIELDS[1])
                ?.let { ReactionType.fromRawValue(it) }
        )
}
