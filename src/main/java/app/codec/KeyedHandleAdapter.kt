/*
 * Reads a KeyedHandle: an optional label string from FIELDS[0] and a nested value object that
 * ReadFivePartRecordB parses from FIELDS[1].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedHandleAdapter : (ResponseReader) -> KeyedHandle {
  override fun invoke(reader: ResponseReader): KeyedHandle {
    val fields = KeyedHandle.FIELDS
    return KeyedHandle(
        label = reader.readString(fields[0]),
        value = reader.readObject(fields[1], ReadFivePartRecordB),
    )
  }
}
