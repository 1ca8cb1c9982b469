package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Passes the reader straight to ProblemInterface.parse. No fields are read here.
 */
object ValueRecordReader : Function1<FieldReader, ProblemInterface> {
    override fun invoke(fieldReader: FieldReader): ProblemInterface = ProblemInterface.parse(fieldReader)
}
