package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object TripleRecordAdapter : Lambda<TripleRecord>(1), (FieldReader) -> TripleRecord {
  override fun invoke(reader: FieldReader): TripleRecord {
    val fields = TripleRecord.FIELDS
    // There are three positions: 0 is the name, and 1 and 2 are nested objects with different
    // readers.
    return TripleRecord(
        name = reader.readString(fields[0]),
        first = reader.readObject(fields[1], KeyedHandleReader),
        second = reader.readObject(fields[2], ProblemFragmentsReader),
    )
  }
}
