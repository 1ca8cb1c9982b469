/*
 * Builds the lesson view of VideoCommentsQuery from a required type name and a required video
 * object parsed by SubscriptionMapper; ComponentAdapter uses it.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object LinkAdapter : (ResponseReader) -> VideoCommentsQuery.AsLesson {
  override fun invoke(reader: ResponseReader): VideoCommentsQuery.AsLesson {
    with(VideoCommentsQuery.AsLesson) {
      return VideoCommentsQuery.AsLesson(
        typename = reader.readString(fields[0])!!,
        video = reader.readObject(fields[1], SubscriptionMapper)!!
      )
    }
  }
}
