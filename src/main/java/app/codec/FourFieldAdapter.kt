package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object FourFieldAdapter : (ResponseReader) -> FourFieldRecord {
  override fun invoke(reader: ResponseReader): FourFieldRecord {
    val fields = FourFieldRecord.FIELDS
    // The first three positions are plain strings, and only index 3 is a nested object read by
    // UserReader.
    return FourFieldRecord(
        code = reader.readString(fields[0]),
        ref = reader.readString(fields[1]),
        status = reader.readString(fields[2]),
        user = reader.readObject(fields[3], UserReader),
    )
  }
}
