package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * Thin wrapper: all decoding happens inside ProblemInterface.parse for this reader.
 */
class ValueReaderB : Function1<FieldReader, ProblemInterface> {
    override fun invoke(reader: FieldReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
