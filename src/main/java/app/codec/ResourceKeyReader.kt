/*
 * Reads the video part of the like-video mutation response: its typename and the user's reaction.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.ReactionType

object ResourceKeyReader : (ResponseReader) -> LikeVideoMutation.Video1 {
  override fun invoke(reader: ResponseReader): LikeVideoMutation.Video1 {
    val typename: String = reader.readString(LikeVideoMutation.Video1.fields[0])!!
    // The reaction string at fields[1] is optional. When it is null, the let block is skipped and
    // userReaction stays null; otherwise ReactionType.fromRawValue converts it.
    val userReaction: ReactionType? =
      reader.readString(LikeVideoMutation.Video1.fields[1])?.let { ReactionType.fromRawValue(it) }
    return LikeVideoMutation.Video1(
      __typename = typename,
      userReaction = userReaction
    )
  }
}
