package app.codec

import app.graphql.Verification
import app.query.FieldReader

object FragmentMapper2 : Function1<FieldReader, Verification> {

  /**
   * Parsing is left entirely to Verification.invoke on the same reader.
   */
  override operator fun invoke(reader: FieldReader): Verification {
    val delegates = Verification
    return Verification.invoke(reader)
  }
}
