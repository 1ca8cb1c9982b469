/*
 * Builds RecordQuery.Record from three string fields. Fields 0 and 2 throw a NullPointerException
 * when missing; field 1 may be null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object RecordMapper : (ResponseReader) -> RecordQuery.Record {
    override operator fun invoke(reader: ResponseReader): RecordQuery.Record {
        val f = RecordQuery.Record.FIELDS
        return RecordQuery.Record(
            reader.readString(f[0])!!,
            reader.readString(f[1]),
            reader.readString(f[2])!!,
        )
    }
}
