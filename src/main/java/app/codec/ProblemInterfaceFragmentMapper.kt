package app.codec

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * Stateless wrapper that exposes ProblemInterface.Companion.parse for use where a Function1 is
 * expected.
 */
object ProblemInterfaceFragmentMapper : Function1<FieldReader, ProblemInterface> {
  override fun invoke(p1: FieldReader): ProblemInterface = ProblemInterface.Companion.parse(p1)
}
