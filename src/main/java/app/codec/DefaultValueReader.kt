package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Wraps ProblemInterface.parse as a (FieldReader) -> ProblemInterface function value.
 */
internal object DefaultValueReader : (FieldReader) -> ProblemInterface {
    override fun invoke(fieldReader: FieldReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
