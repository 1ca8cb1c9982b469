package app.codec2

import app.codec2.LessonQuizQuestionQuery.AsProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object CountMapper :
    Function1<ResponseReader, LessonQuizQuestionQuery.AsProblemInterface> {
  override fun invoke(reader: ResponseReader): AsProblemInterface {
    val typename: String = reader.readString(AsProblemInterface.FIELDS[0])!!
    // status is read from the second field as a non-null Int through readInt.
    val status: Int = reader.readInt(AsProblemInterface.FIELDS[1])!!
    return AsProblemInterface(
      __typename = typename,
      status = status
    )
  }
}
