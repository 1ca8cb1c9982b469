package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedStatusAdapter : Lambda<KeyedStatus>(1), (FieldReader) -> KeyedStatus {
  override fun invoke(reader: FieldReader): KeyedStatus {
    val fields = KeyedStatus.FIELDS
    // The name comes from FIELDS[0] and the status object from FIELDS[1] via ValueAdapterReaderC.
    return KeyedStatus(
        name = reader.readString(fields[0]),
        status = reader.readObject(fields[1], ValueAdapterReaderC),
    )
  }
}
