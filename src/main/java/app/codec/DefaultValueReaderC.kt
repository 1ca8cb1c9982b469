package app.codec

import app.graphql.Verification2
import app.query.FieldReader

/**
 * Adapts Verification2.fromResponse to the (FieldReader) -> Verification2 function type.
 */
internal object DefaultValueReaderC : (FieldReader) -> Verification2 {
    override fun invoke(fieldReader: FieldReader): Verification2 =
        Verification2.fromResponse(fieldReader)
}
