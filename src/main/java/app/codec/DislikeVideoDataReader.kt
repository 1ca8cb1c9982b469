package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LessonVideoDislikeData branch: typename and the video with its user reaction.
 */
object DislikeVideoDataReader : (ResponseReader) -> DislikeVideoMutation.DislikeDataFragment {
  override fun invoke(reader: ResponseReader): DislikeVideoMutation.DislikeDataFragment =
      DislikeVideoMutation.DislikeDataFragment(
          reader.readString(DislikeVideoMutation.DislikeDataFragment.RESPONSE_FIELDS[0])!!,
          reader.readObject(DislikeVideoMutation.DislikeDataFragment.RESPONSE_FIELDS[1], NotificationMapper)!!
      )
}
