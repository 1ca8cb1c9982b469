package app.codec

import app.query.FieldReader

internal object ReadNamedHolderB : (FieldReader) -> MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData {
    override fun invoke(reader: FieldReader): MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData {
        val companion = MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData.Companion
        val fields = MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData.FIELDS
        val __typename = reader.readString(fields[0])!!
        // Both fields are mandatory here. The inbox query is forced non-null, so a null from
        // ModuleMapper throws.
        val inboxQueryel = reader.readValue<MarkNotificationAsUnreadMutation.InboxQuery?>(fields[1], ModuleMapper)!!
        return MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData(__typename, inboxQueryel)
    }
}
