package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedHandleAdapter : Lambda<KeyedHandle>(1), (FieldReader) -> KeyedHandle {
  override fun invoke(reader: FieldReader): KeyedHandle {
    // Index 0 is the label and index 1 the nested record, so FIELDS order must match.
    val fields = KeyedHandle.FIELDS
    return KeyedHandle(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], ReadFivePartRecordB),
    )
  }
}
