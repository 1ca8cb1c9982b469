package app.codec

import app.graphql.FormProblem
import app.query.FieldReader

/**
 * Wraps FormProblem.fromReader as a function value so it can be passed as a reader.
 */
object DelegatingReader : Function1<FieldReader, FormProblem> {
    override fun invoke(fieldReader: FieldReader): FormProblem = FormProblem.fromReader(fieldReader)
}
