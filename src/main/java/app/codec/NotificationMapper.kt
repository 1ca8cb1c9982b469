/*
 * Builds a DislikeVideoMutation.VideoReaction from a required typename and an optional reaction
 * string. The string is converted with ReactionType.fromRawValue only when it is non-null.
 */
package app.codec

import app.codec.DislikeVideoMutation.VideoReaction

import app.graphql.input.ReactionType
import com.apollographql.apollo.api.internal.ResponseReader

object NotificationMapper : Function1<ResponseReader, VideoReaction> {
    override operator fun invoke(reader: ResponseReader): VideoReaction {
        return VideoReaction(
                reader.readString(VideoReaction.RESPONSE_FIELDS[0])!!,
                reader.readString(VideoReaction.RESPONSE_FIELDS[1])?.let { ReactionType.fromRawValue(it) }
        )
    }
}
