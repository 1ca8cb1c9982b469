/*
 * Turns the fields of the Course branch of a TermQuery response into an AsCourse: it reads the
 * required __typename first, then the required term object through LabeledValueReader.
 */
package app.codec2

import app.codec2.TermQuery.AsCourse
import com.apollographql.apollo.api.internal.ResponseReader

object AsCourseMapper : Function1<ResponseReader, TermQuery.AsCourse> {
  override fun invoke(reader: ResponseReader): AsCourse {
    val typename: String = reader.readString(AsCourse.FIELDS[0])!!
    // The !! makes a response without term fail here instead of building an AsCourse with no term.
    val term: TermQuery.Term = reader.readObject(AsCourse.FIELDS[1], LabeledValueReader)!!
    return AsCourse(
      typename = typename,
      term = term
    )
  }
}
