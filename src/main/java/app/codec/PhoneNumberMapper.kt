package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object PhoneNumberMapper : Function1<FieldReader, ProblemInterface> {

  /**
   * The whole object is parsed by ProblemInterface.parse, reading this reader.
   */
  override operator fun invoke(reader: FieldReader): ProblemInterface {
    val delegates = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
