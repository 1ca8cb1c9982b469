package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object PhoneMapper : Function1<FieldReader, ProblemInterface> {

  /**
   * Parsing is left entirely to ProblemInterface.parse on this reader.
   */
  override operator fun invoke(reader: FieldReader): ProblemInterface {
    val delegates = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
