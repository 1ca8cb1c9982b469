package app.codec

import app.graphql.input.ReactionType
import app.query.FieldReader

object ResourceKeyReader : (FieldReader) -> LikeVideoMutation.VideoReaction {
  override fun invoke(reader: FieldReader): LikeVideoMutation.VideoReaction {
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
