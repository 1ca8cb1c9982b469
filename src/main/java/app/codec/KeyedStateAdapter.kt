package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object KeyedStateAdapter : Lambda<KeyedState>(1), (FieldReader) -> KeyedState {
  override fun invoke(reader: FieldReader): KeyedState {
    val fields = KeyedState.FIELDS
    // The label comes from FIELDS[0] and the state object from FIELDS[1] via GraduationReader.
    return KeyedState(
        label = reader.readString(fields[0]),
        state = reader.readObject(fields[1], GraduationReader),
    )
  }
}
