package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Returns ProblemInterface.invoke(reader) directly, with nothing added.
 */
object ProblemInterfaceValueAdapter : (FieldReader) -> ProblemInterface {
  override fun invoke(reader: FieldReader): ProblemInterface {
    return ProblemInterface.invoke(reader)
  }
}
