package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the lesson object of the ReportComment response: its typename and the comment object.
 */
object SystemFieldMapper : (ResponseReader) -> ReportCommentMutation.Lesson {
  override fun invoke(reader: ResponseReader): ReportCommentMutation.Lesson = ReportCommentMutation.Lesson(
      reader.readString(ReportCommentMutation.Lesson.FIELDS[0])!!,
      reader.readObject(ReportCommentMutation.Lesson.FIELDS[1], ReportCommentCommentReader)
  )
}
