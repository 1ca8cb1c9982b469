package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedMapAdapter : Lambda<KeyedMap>(1), (FieldReader) -> KeyedMap {
  override fun invoke(reader: FieldReader): KeyedMap {
    val fields = KeyedMap.FIELDS
    // The label comes from FIELDS[0] and the reaction object from FIELDS[1] via
    // QuizReactionReader.
    return KeyedMap(
        label = reader.readString(fields[0]),
        reaction = reader.readObject(fields[1], QuizReactionReader),
    )
  }
}
