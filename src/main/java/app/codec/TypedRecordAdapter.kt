package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object TypedRecordAdapter : Lambda<TypedRecord>(1), (FieldReader) -> TypedRecord {
  override fun invoke(reader: FieldReader): TypedRecord {
    // The label comes from FIELDS[0] and the nested value from FIELDS[1] via RecordValueReader.
    val fields = TypedRecord.FIELDS
    return TypedRecord(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], RecordValueReader),
    )
  }
}
