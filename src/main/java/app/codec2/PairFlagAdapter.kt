package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object PairFlagAdapter : (ResponseReader) -> SourceQuery.Source {
  override fun invoke(reader: ResponseReader): SourceQuery.Source {
    with(SourceQuery.Source) {
      // sourceName and sourceId must be non-null. isUnread is read through readBoolean.
      return SourceQuery.Source(
        sourceName = reader.readString(FIELDS[0])!!,
        sourceId = reader.readString(FIELDS[1])!!,
        isUnread = reader.readBoolean(FIELDS[2])
      )
    }
  }
}
