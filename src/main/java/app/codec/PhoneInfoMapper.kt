package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

object PhoneInfoMapper : Function1<FieldReader, ProblemInterface> {

  /**
   * ProblemInterface.parse does all the parsing on this reader.
   */
  override operator fun invoke(reader: FieldReader): ProblemInterface {
    val delegates = ProblemInterface
    return ProblemInterface.parse(reader)
  }
}
