package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * No logic of its own; ProblemInterface.parse does all the decoding.
 */
class ValueReaderD : Function1<FieldReader, ProblemInterface> {
    override fun invoke(reader: FieldReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
