/*
 * Decodes Video1 by reading its typename and a raw string, which is mapped to a ReactionType
 * value.
 */
package app.codec

import app.codec.RemoveUserReactionVideoMutation.Video1
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedValueDecoder : Function1<ResponseReader, Video1> {
    operator override fun invoke(r: ResponseReader): Video1 {
        val __typename = r.readString(Video1.RESPONSE_FIELDS[0])!!
        // A null string skips fromRawValue and leaves userReaction null. Otherwise
        // ReactionType.fromRawValue converts the raw text.
        val last = r.readString(Video1.RESPONSE_FIELDS[1])?.let {
            ReactionType.fromRawValue(
                it
            )
        }
        return Video1(
            __typename = __typename,
            userReaction = last,
        )
    }
}
