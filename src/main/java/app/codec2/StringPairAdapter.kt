/*
 * Reads a not-found problem as a required type name and required details.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


object StringPairAdapter : (ResponseReader) -> NotFoundProblemQuery.AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): NotFoundProblemQuery.AsNotFoundProblem {
    with(NotFoundProblemQuery.AsNotFoundProblem) {
      // details arrives as a custom type, so a non-String value throws ClassCastException at the
      // cast.
      return NotFoundProblemQuery.AsNotFoundProblem(
        __typename = reader.readString(FIELDS[0])!!,
        details = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField)!! as String
      )
    }
  }
}
