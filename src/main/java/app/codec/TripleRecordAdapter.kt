/*
 * Reads a TripleRecord: a name string, then two nested objects, FIELDS[1] through
 * KeyedHandleReader and FIELDS[2] through ProblemFragmentsReader, none forced non-null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object TripleRecordAdapter : (ResponseReader) -> TripleRecord {
  override fun invoke(reader: ResponseReader): TripleRecord {
    val fields = TripleRecord.FIELDS
    return TripleRecord(
        name = reader.readString(fields[0]),
        first = reader.readObject(fields[1], KeyedHandleReader),
        second = reader.readObject(fields[2], ProblemFragmentsReader),
    )
  }
}
