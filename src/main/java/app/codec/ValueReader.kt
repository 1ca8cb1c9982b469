package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * This is the adapter form of ProblemInterface.read, for use wherever a reader function is
 * expected.
 */
object ValueReader : (FieldReader) -> ProblemInterface {
  override fun invoke(reader: FieldReader): ProblemInterface {
    return ProblemInterface.read(reader)
  }
}
