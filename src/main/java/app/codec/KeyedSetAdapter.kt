package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedSetAdapter : (ResponseReader) -> KeyedSet {
  override fun invoke(reader: ResponseReader): KeyedSet {
    val fields = KeyedSet.FIELDS
    // The label comes from FIELDS[0] and the nested object from FIELDS[1] via NamedPairRefReader.
    return KeyedSet(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], NamedPairRefReader),
    )
  }
}
