package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [ListOperation.ItemList]; every entry of its list must be present. */
object ListReader : (ResponseReader) -> ListOperation.ItemList {
    /**
     * The typename, the list, and every entry are required. One null entry fails the whole read.
     */
    override fun invoke(reader: ResponseReader): ListOperation.ItemList {
        val fields = ListOperation.ItemList.FIELDS
        val typename = reader.readString(fields[0])!!
        val entries = reader.readList(fields[1], EntryReader)!!.map { it!! }
        return ListOperation.ItemList(typename, entries)
    }
}
