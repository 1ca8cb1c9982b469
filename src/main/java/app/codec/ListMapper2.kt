package app.codec

import app.query.FieldReader

object ListMapper2 : Function1<FieldReader, DeleteCommentAndGetQuizCommentsCountMutation.Quiz> {

  /**
   * The typename is required; the quiz fragment may be null and is kept as null.
   */
  override operator fun invoke(reader: FieldReader): DeleteCommentAndGetQuizCommentsCountMutation.Quiz {
    val delegates = DeleteCommentAndGetQuizCommentsCountMutation.Quiz
    return DeleteCommentAndGetQuizCommentsCountMutation.Quiz(
      reader.readString(delegates.FIELDS[0])!!,reader.readFragment(delegates.FIELDS[1], QuizFragmentMapper)
    )
  }
}
