/*
 * Maps a VideoCommentsQuery lesson result to a required type name and two optional views.
 * LinkAdapter parses the lesson view, and the not-authorized view's own invoke parses that one.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object ComponentAdapter : (ResponseReader) -> VideoCommentsQuery.Lesson {
  override fun invoke(reader: ResponseReader): VideoCommentsQuery.Lesson {
    with(VideoCommentsQuery.Lesson) {
      return VideoCommentsQuery.Lesson(
        typename = reader.readString(fields[0])!!,
        asLesson = reader.readFragment(fields[1], LinkAdapter),
        asNotAuthorizedProblem = reader.readFragment(fields[2]) { reader ->
          VideoCommentsQuery.AsNotAuthorizedProblem.invoke(reader)
        }
      )
    }
  }
}
