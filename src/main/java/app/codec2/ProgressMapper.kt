package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Wraps ProblemInterface.invoke as a function object so it can be passed where a mapper is
 * expected.
 */
object ProgressMapper :
    Function1<FieldReader, ProblemInterface> {
  override fun invoke(reader: FieldReader): ProblemInterface {
    return ProblemInterface.invoke(reader)
  }
}
