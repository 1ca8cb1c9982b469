/*
 * Builds a DislikeQuizMutation.AsLessonQuizDislikeData from a response reader. Both the typename
 * string and the nested object read by DislikeDataFieldMapper are asserted non-null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object EdgeMapper : Function1<ResponseReader, DislikeQuizMutation.AsLessonQuizDislikeData> {

  override operator fun invoke(reader: ResponseReader): DislikeQuizMutation.AsLessonQuizDislikeData {
    val delegates = DislikeQuizMutation.AsLessonQuizDislikeData
    return DislikeQuizMutation.AsLessonQuizDislikeData(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], DislikeDataFieldMapper)!!
    )
  }
}
