package app.codec

import app.query.FieldReader

object EdgeMapper : Function1<FieldReader, DislikeQuizMutation.LessonQuizDislikeDataFragment> {

  /**
   * The typename and the dislike data object are both required; a null throws.
   */
  override operator fun invoke(reader: FieldReader): DislikeQuizMutation.LessonQuizDislikeDataFragment {
    val delegates = DislikeQuizMutation.LessonQuizDislikeDataFragment
    return DislikeQuizMutation.LessonQuizDislikeDataFragment(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], DislikeDataFieldMapper)!!
    )
  }
}
