/*
 * Decodes RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex: a required typename from
 * RESPONSE_FIELDS[0], and an optional reaction string from RESPONSE_FIELDS[1] converted into a
 * ReactionType.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

internal object StringWithEnumReader : (ResponseReader) -> RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex {
    /**
     * The ?.let skips ReactionType.fromRawValue when the reaction string is null, so userReaction
     * stays null instead of converting a null.
     */
    override fun invoke(fieldReader: ResponseReader): RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex =
        RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex(
            typename = fieldReader.readString(RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex.RESPONSE_FIELDS
                    [0])!!,
            userReaction = fieldReader.readString(RemoveUserReactionDrabeRexMutation.UpdatedDrabeRex.RESPONSE_FIELDS[1])
                ?.let { ReactionType.fromRawValue(it) }
        )
}
