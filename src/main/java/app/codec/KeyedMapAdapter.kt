package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedMapAdapter : (ResponseReader) -> KeyedMap {
  override fun invoke(reader: ResponseReader): KeyedMap {
    val fields = KeyedMap.FIELDS
    // The label comes from FIELDS[0] and the reaction object from FIELDS[1] via
    // QuizReactionReader.
    return KeyedMap(
        label = reader.readString(fields[0]),
        reaction = reader.readObject(fields[1], QuizReactionReader),
    )
  }
}
