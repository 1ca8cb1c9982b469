/*
 * Reads a StringPair from two string positions in FIELDS and lets either value stay null when the
 * response has none.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object StringPairAdapter : (ResponseReader) -> StringPair {
  override fun invoke(reader: ResponseReader): StringPair {
    val fields = StringPair.FIELDS
    return StringPair(
        first = reader.readString(fields[0]),
        second = reader.readString(fields[1]),
    )
  }
}
