package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the video object of the RemoveUserReactionVideo response: its typename and the
 * removeUserReaction result.
 */
object VideoReader : (ResponseReader) -> RemoveUserReactionVideoMutation.Video {
  override fun invoke(reader: ResponseReader): RemoveUserReactionVideoMutation.Video =
      RemoveUserReactionVideoMutation.Video(
          reader.readString(RemoveUserReactionVideoMutation.Video.RESPONSE_FIELDS[0])!!,
          reader.readObject(RemoveUserReactionVideoMutation.Video.RESPONSE_FIELDS[1], ReadFivePartRecordB)
      )
}
