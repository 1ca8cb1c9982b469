package app.codec

import app.query.FieldReader
import app.graphql.FormProblem

/**
 * Stateless wrapper that exposes FormProblem.map for use where a Function1 is expected.
 */
object ProblemFragmentMapper : Function1<FieldReader, FormProblem> {
  override fun invoke(p1: FieldReader): FormProblem = FormProblem.map(p1)
}
