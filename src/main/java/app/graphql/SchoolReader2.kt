package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FormProblemReader.fromReader as a function value for passing to nested reads.
 */
object SchoolReader2 : (ResponseReader) -> FormProblem {
  override fun invoke(reader: ResponseReader): FormProblem = FormProblem(reader)
}
