package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * Delegates the whole object to ProblemInterface.parse without further checks.
 */
class ValueReaderC : Function1<FieldReader, ProblemInterface> {
    override fun invoke(reader: FieldReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
