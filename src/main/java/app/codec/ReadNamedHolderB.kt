/*
 * Decodes the inbox success branch of MarkNotificationAsUnreadMutation; ReadThreePartRecord passes
 * this object as the reader for that fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object ReadNamedHolderB : (ResponseReader) -> MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData {
    override fun invoke(reader: ResponseReader): MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData {
        val companion = MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData.Companion
        val fields = MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData.FIELDS
        val __typename = reader.readString(fields[0])!!
        // The nested InboxQuery, read by ModuleMapper, is mandatory, so a null result throws
        // NullPointerException.
        val inboxQueryel = reader.readObject<MarkNotificationAsUnreadMutation.InboxQuery>(fields[1], ModuleMapper)!!
        return MarkNotificationAsUnreadMutation.AsInboxMarkAsUnreadData(__typename, inboxQueryel)
    }
}
