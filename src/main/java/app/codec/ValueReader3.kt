package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * This function-typed wrapper lets ProblemInterface.read be passed as a reader argument.
 */
object ValueReader3 : (FieldReader) -> ProblemInterface {
  override fun invoke(reader: FieldReader): ProblemInterface {
    return ProblemInterface.read(reader)
  }
}
