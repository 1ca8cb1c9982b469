package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Parses the whole reader as a ProblemInterface without reading __typename first.
 */
internal object DefaultValueReaderG : (FieldReader) -> ProblemInterface {
    override fun invoke(fieldReader: FieldReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
