package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object ValueEntryDecoder : Function1<FieldReader, Inbox?> {
    operator override fun invoke(r: FieldReader): Inbox? {
        val __typename = r.readString(Inbox.fields[0])!!
        // The cast is to a nullable type, so a missing markAsRead is allowed.
        val markAsRead = r.readValue(Inbox.fields[1], StringWithTwoNestedReader) as MarkAsRead?
        return Inbox(
            __typename = __typename,
            markAsRead = markAsRead,
        )
    }
}
