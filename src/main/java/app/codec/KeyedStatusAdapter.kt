/*
 * Reads a KeyedStatus: the name string at FIELDS[0] and the status object at FIELDS[1], parsed by
 * ValueAdapterReaderC; neither is forced non-null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object KeyedStatusAdapter : (ResponseReader) -> KeyedStatus {
  override fun invoke(reader: ResponseReader): KeyedStatus {
    val fields = KeyedStatus.FIELDS
    return KeyedStatus(
        name = reader.readString(fields[0]),
        status = reader.readObject(fields[1], ValueAdapterReaderC),
    )
  }
}
