package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object PairRecordAdapter : (ResponseReader) -> QuizQuestionCommentChildrenQuery.AsLesson {
  override fun invoke(reader: ResponseReader): QuizQuestionCommentChildrenQuery.AsLesson {
    with(QuizQuestionCommentChildrenQuery.AsLesson) {
      // name and quiz are both required. A missing value throws instead of yielding null.
      return QuizQuestionCommentChildrenQuery.AsLesson(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        quiz = reader.readObject(RESPONSE_FIELDS[2], ChapterReader)!!
      )
    }
  }
}
