package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


public object MappedEntryAdapter : (ResponseReader) -> MappedEntry {
  override fun invoke(reader: ResponseReader): MappedEntry {
    val fields = MappedEntry.FIELDS
    // The value is read with readFragment rather than readObject, unlike the other keyed adapters.
    return MappedEntry(
        label = reader.readString(fields[0]),
        value = reader.readFragment(fields[1], EntryValueReader),
    )
  }
}
