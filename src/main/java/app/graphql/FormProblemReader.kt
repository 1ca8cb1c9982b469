package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FormProblem.invoke(reader) as a function value for passing to nested reads.
 */
object FormProblemReader : (ResponseReader) -> FormProblem {
  override fun invoke(reader: ResponseReader): FormProblem = FormProblem(reader)
}
