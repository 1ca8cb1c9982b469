package app.codec2

import app.graphql.BooleanReader
import app.query.FieldReader

object PairFlagAdapter : (FieldReader) -> SourceQuery.Source {
  override fun invoke(reader: FieldReader): SourceQuery.Source {
    with(SourceQuery.Source) {
      // sourceName and sourceId must be non-null. isUnread is read through BooleanReader.
      return SourceQuery.Source(
        sourceName = reader.readString(FIELDS[0])!!,
        sourceId = reader.readString(FIELDS[1])!!,
        isUnread = BooleanReader.read(reader, FIELDS[2])
      )
    }
  }
}
