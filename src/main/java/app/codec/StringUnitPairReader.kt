/*
 * Builds DrabeRex1 from a required string and an optional reaction; only a non-null raw value
 * reaches ReactionType.fromRawValue.
 */
package app.codec

import app.codec.LikeDrabeRexMutation.DrabeRex1
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

internal val StringUnitPairReader: (ResponseReader) -> DrabeRex1 = {
    DrabeRex1(
        it.readString(DrabeRex1.RESPONSE_FIELDS[0])!!,
        it.readString(DrabeRex1.RESPONSE_FIELDS[1])
            ?.let { rawValue -> ReactionType.fromRawValue(rawValue) }
    )
}
