package app.codec

import app.query.FieldReader
import kotlin.jvm.internal.Lambda

public object MappedEntryAdapter : Lambda<MappedEntry>(1), (FieldReader) -> MappedEntry {
  override fun invoke(reader: FieldReader): MappedEntry {
    val fields = MappedEntry.FIELDS
    // The value is read with readFragment rather than readObject, unlike the other keyed adapters.
    return MappedEntry(
        label = reader.readString(fields[0]),
        value = reader.readFragment(fields[1], EntryValueReader),
    )
  }
}
