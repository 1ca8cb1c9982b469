package app.codec

import app.graphql.input.ReactionType
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object KeyedValueDecoder : Function1<FieldReader, VideoReactionData?> {
    operator override fun invoke(r: FieldReader): VideoReactionData? {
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
