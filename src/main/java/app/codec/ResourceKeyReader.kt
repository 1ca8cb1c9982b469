package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

object ResourceKeyReader : (ResponseReader) -> LikeVideoMutation.VideoReaction {
  override fun invoke(reader: ResponseReader): LikeVideoMutation.VideoReaction {
    val typename: String = reader.readString(LikeVideoMutation.VideoReaction.RESPONSE_FIELDS[0])!!
    // A null string skips fromRawValue, so an absent reaction stays null.
    val userReaction: ReactionType? =
      reader.readString(LikeVideoMutation.VideoReaction.RESPONSE_FIELDS[1])?.let { ReactionType.fromRawValue(it) }
    return LikeVideoMutation.VideoReaction(
      __typename = typename,
      userReaction = userReaction
    )
  }
}
