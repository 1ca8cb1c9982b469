package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedRefAdapter : Lambda<KeyedRef>(1), (FieldReader) -> KeyedRef {
  override fun invoke(reader: FieldReader): KeyedRef {
    // FIELDS[0] holds the label and FIELDS[1] the nested value, so reordering FIELDS swaps them.
    val fields = KeyedRef.FIELDS
    return KeyedRef(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], ReadPairRecord),
    )
  }
}
