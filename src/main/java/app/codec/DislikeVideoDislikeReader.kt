/*
 * Reads the typename and then tries four type-condition fragments, using DislikeVideoDataReader,
 * LabelReader, StringWrapperReader and StringWrapperSizedReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the dislike result: typename and one branch per type condition in RESPONSE_FIELDS.
 */
object DislikeVideoDislikeReader : (ResponseReader) -> DislikeVideoMutation.Dislike {
  /**
   * In Apollo, readFragment yields null when the typename fails that field's type condition, so
   * every branch whose condition does not match stays null.
   */
  override fun invoke(reader: ResponseReader): DislikeVideoMutation.Dislike =
      DislikeVideoMutation.Dislike(
          reader.readString(DislikeVideoMutation.Dislike.RESPONSE_FIELDS[0])!!,
          reader.readFragment(DislikeVideoMutation.Dislike.RESPONSE_FIELDS[1], DislikeVideoDataReader),
          reader.readFragment(DislikeVideoMutation.Dislike.RESPONSE_FIELDS[2], LabelReader),
          reader.readFragment(DislikeVideoMutation.Dislike.RESPONSE_FIELDS[3], StringWrapperReader),
          reader.readFragment(DislikeVideoMutation.Dislike.RESPONSE_FIELDS[4], StringWrapperSizedReader)
      )
}
