package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * Passes the reader straight to ProblemInterface.parse with no extra handling.
 */
class ValueReaderAlt : Function1<FieldReader, ProblemInterface> {
    override fun invoke(reader: FieldReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
