package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedRefAdapter : (ResponseReader) -> KeyedRef {
  override fun invoke(reader: ResponseReader): KeyedRef {
    // FIELDS[0] holds the label and FIELDS[1] the nested value, so reordering FIELDS swaps them.
    val fields = KeyedRef.FIELDS
    return KeyedRef(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], ReadPairRecord),
    )
  }
}
