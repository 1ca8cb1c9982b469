/*
 * Reads a TypedRecord: a label string at FIELDS[0] and a value object at FIELDS[1], decoded by
 * RecordValueReader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object TypedRecordAdapter : (ResponseReader) -> TypedRecord {
  override fun invoke(reader: ResponseReader): TypedRecord {
    val fields = TypedRecord.FIELDS
    return TypedRecord(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], RecordValueReader),
    )
  }
}
