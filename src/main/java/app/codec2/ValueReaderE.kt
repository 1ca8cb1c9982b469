package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * Forwards the reader unchanged to ProblemInterface.parse and returns its result.
 */
class ValueReaderE : Function1<FieldReader, ProblemInterface> {
    override fun invoke(reader: FieldReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
