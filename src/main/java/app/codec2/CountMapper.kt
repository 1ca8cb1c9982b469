package app.codec2

import app.codec2.LessonQuizQuestionQuery.AsProblemInterface
import app.graphql.IntFieldReader
import app.query.FieldReader

object CountMapper :
    Function1<FieldReader, LessonQuizQuestionQuery.AsProblemInterface> {
  override fun invoke(reader: FieldReader): AsProblemInterface {
    val typename: String = reader.readString(AsProblemInterface.FIELDS[0])
    // status is read from the second field as a non-null Int through IntFieldReader.
    val status: Int = IntFieldReader.read(reader, AsProblemInterface.FIELDS[1])
    return AsProblemInterface(
      typename = typename,
      status = status
    )
  }
}
