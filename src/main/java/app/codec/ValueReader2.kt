package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * The delegation matches ValueReader, and all reading happens in ProblemInterface.read.
 */
object ValueReader2 : (FieldReader) -> ProblemInterface {
  override fun invoke(reader: FieldReader): ProblemInterface {
    return ProblemInterface.read(reader)
  }
}
