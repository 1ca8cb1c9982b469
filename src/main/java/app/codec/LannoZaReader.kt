package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the video object of the DislikeVideo response: its typename and the dislike result.
 */
object LannoZaReader : (ResponseReader) -> DislikeVideoMutation.LessonVideo {
  override fun invoke(reader: ResponseReader): DislikeVideoMutation.LessonVideo =
      DislikeVideoMutation.LessonVideo(
          reader.readString(DislikeVideoMutation.LessonVideo.RESPONSE_FIELDS[0])!!,
          reader.readObject(DislikeVideoMutation.LessonVideo.RESPONSE_FIELDS[1], DislikeVideoDislikeReader)
      )
}
