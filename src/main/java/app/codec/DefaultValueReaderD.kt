package app.codec

import app.graphql.Verification2
import app.query.FieldReader

/**
 * Identical to DefaultValueReaderC. Both adapt Verification2.fromResponse as a function.
 */
internal object DefaultValueReaderD : (FieldReader) -> Verification2 {
    override fun invoke(fieldReader: FieldReader): Verification2 =
        Verification2.fromResponse(fieldReader)
}
