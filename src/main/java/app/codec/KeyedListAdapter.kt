package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedListAdapter : Lambda<KeyedList>(1), (FieldReader) -> KeyedList {
  override fun invoke(reader: FieldReader): KeyedList {
    // The label comes from FIELDS[0] and the nested record from FIELDS[1] via
    // EightPartRecordReader.
    val fields = KeyedList.FIELDS
    return KeyedList(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], EightPartRecordReader),
    )
  }
}
