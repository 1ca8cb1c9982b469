package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Delegates entirely to ProblemInterface.invoke and adds no checks of its own.
 */
object ProblemInterfaceAdapter : (FieldReader) -> ProblemInterface {
  override fun invoke(reader: FieldReader): ProblemInterface {
    return ProblemInterface.invoke(reader)
  }
}
