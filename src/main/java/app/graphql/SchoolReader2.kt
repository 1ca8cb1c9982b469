package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps FormProblemReader.fromReader as a function value for passing to nested reads.
 */
object SchoolReader2 : (ResponseReader) -> FormProblemReader {
  override fun invoke(reader: ResponseReader): FormProblemReader = FormProblemReader.fromReader(reader)
}
