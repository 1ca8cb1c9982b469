/*
 * Builds an EntryQuery.Entry by reading the three entries of its FIELDS array in order: a string,
 * a custom scalar and a nested object, each forced non-null.
 */
package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object EntryQueryEntryMapper : Function1<ResponseReader, EntryQuery.Entry> {
    override fun invoke(reader: ResponseReader): EntryQuery.Entry {
        return EntryQuery.Entry(
            reader.readString(EntryQuery.Entry.FIELDS[0])!!,
            reader.readCustomType<String>(EntryQuery.Entry.FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readObject(EntryQuery.Entry.FIELDS[2], EntryDetailsReader)!!
        )
    }
}
