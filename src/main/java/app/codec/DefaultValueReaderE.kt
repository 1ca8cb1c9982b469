package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Adapts ProblemInterface.parse to the (FieldReader) -> ProblemInterface function type.
 */
internal object DefaultValueReaderE : (FieldReader) -> ProblemInterface {
    override fun invoke(fieldReader: FieldReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
