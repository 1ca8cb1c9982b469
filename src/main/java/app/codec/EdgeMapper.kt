package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object EdgeMapper : Function1<ResponseReader, DislikeQuizMutation.LessonQuizDislikeDataFragment> {

  /**
   * The typename and the dislike data object are both required; a null throws.
   */
  override operator fun invoke(reader: ResponseReader): DislikeQuizMutation.LessonQuizDislikeDataFragment {
    val delegates = DislikeQuizMutation.LessonQuizDislikeDataFragment
    return DislikeQuizMutation.LessonQuizDislikeDataFragment(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], DislikeDataFieldMapper)!!
    )
  }
}
