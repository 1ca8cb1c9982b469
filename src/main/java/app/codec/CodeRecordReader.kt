package app.codec

import app.graphql.Verification2
import app.query.FieldReader

/**
 * Function-value wrapper around Verification2.fromResponse. It reads no fields itself.
 */
object CodeRecordReader : Function1<FieldReader, Verification2> {
    override fun invoke(fieldReader: FieldReader): Verification2 = Verification2.fromResponse(fieldReader)
}
