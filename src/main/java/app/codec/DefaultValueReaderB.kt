package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader

/**
 * Same delegation as DefaultValueReader, kept as a separate function object.
 */
internal object DefaultValueReaderB : (FieldReader) -> ProblemInterface {
    override fun invoke(fieldReader: FieldReader): ProblemInterface =
        ProblemInterface.parse(fieldReader)
}
