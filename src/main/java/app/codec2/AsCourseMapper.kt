package app.codec2

import app.codec2.TermQuery.AsCourse
import app.query.FieldReader

object AsCourseMapper : Function1<FieldReader, TermQuery.AsCourse> {
  override fun invoke(reader: FieldReader): AsCourse {
    val typename: String = reader.readString(AsCourse.FIELDS[0])
    // term is typed non-null and is read from the nested object through LabeledValueReader.
    val term: TermQuery.Term = reader.readValue(AsCourse.FIELDS[1], LabeledValueReader)
    return AsCourse(
      typename = typename,
      term = term
    )
  }
}
