package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedValueDecoder : Function1<ResponseReader, VideoReactionData?> {
    operator override fun invoke(r: ResponseReader): VideoReactionData? {
        val __typename = r.readString(VideoReactionData.RESPONSE_FIELDS[0])!!
        // A missing string leaves last null; fromRawValue runs only when a raw value exists.
        val last = r.readString(VideoReactionData.RESPONSE_FIELDS[1])?.let {
            ReactionType.fromRawValue(
                it
            )
        }
        return VideoReactionData(
            __typename = __typename,
            last = last,
        )
    }
}
