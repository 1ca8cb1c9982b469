package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedSetAdapter : Lambda<KeyedSet>(1), (FieldReader) -> KeyedSet {
  override fun invoke(reader: FieldReader): KeyedSet {
    val fields = KeyedSet.FIELDS
    // The label comes from FIELDS[0] and the nested object from FIELDS[1] via NamedPairRefReader.
    return KeyedSet(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], NamedPairRefReader),
    )
  }
}
