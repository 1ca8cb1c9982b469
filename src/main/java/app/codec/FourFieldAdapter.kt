package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object FourFieldAdapter : Lambda<FourFieldRecord>(1), (FieldReader) -> FourFieldRecord {
  override fun invoke(reader: FieldReader): FourFieldRecord {
    val fields = FourFieldRecord.FIELDS
    // The first three positions are plain strings, and only index 3 is a nested object read by
    // UserReader.
    return FourFieldRecord(
        code = reader.readString(fields[0]),
        ref = reader.readString(fields[1]),
        status = reader.readString(fields[2]),
        user = reader.readObject(fields[3], UserReader),
    )
  }
}
