package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Delegates parsing entirely, so any failure comes from ProblemInterface.parse itself.
 */
internal object DefaultValueReaderF : (FieldReader) -> ProblemInterface {
    override fun invoke(fieldReader: FieldReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
