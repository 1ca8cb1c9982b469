package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedListAdapter : (ResponseReader) -> KeyedList {
  override fun invoke(reader: ResponseReader): KeyedList {
    // The label comes from FIELDS[0] and the nested record from FIELDS[1] via
    // EightPartRecordReader.
    val fields = KeyedList.FIELDS
    return KeyedList(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], EightPartRecordReader),
    )
  }
}
