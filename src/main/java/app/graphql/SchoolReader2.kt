package app.graphql

import app.query.o_2

/**
 * Wraps FormProblemReader.fromReader as a function value for passing to nested reads.
 */
object SchoolReader2 : (o_2) -> FormProblemReader {
  override fun invoke(reader: o_2): FormProblemReader = FormProblemReader.fromReader(reader)
}
