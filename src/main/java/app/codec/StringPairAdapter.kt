package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object StringPairAdapter : Lambda<StringPair>(1), (FieldReader) -> StringPair {
  override fun invoke(reader: FieldReader): StringPair {
    // FIELDS[0] feeds first and FIELDS[1] feeds second, so swapping them silently swaps the
    // strings.
    val fields = StringPair.FIELDS
    return StringPair(
        first = reader.readString(fields[0]),
        second = reader.readString(fields[1]),
    )
  }
}
