package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

/**
 * Delegates all parsing to ProblemInterface.parse; no checks are added here.
 */
class ValueReader2 : Function1<FieldReader, ProblemInterface> {
    override fun invoke(reader: FieldReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
