/*
 * Decodes an Inbox from its typename and an optional markAsRead object that
 * StringWithTwoNestedReader reads.
 */
package app.codec

import app.codec.MarkNotificationAsReadMutation.Inbox
import app.codec.MarkNotificationAsReadMutation.MarkAsRead

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object ValueEntryDecoder : Function1<ResponseReader, Inbox> {
    operator override fun invoke(r: ResponseReader): Inbox {
        val __typename = r.readString(Inbox.FIELDS[0])!!
        // The cast is to the nullable MarkAsRead?, so an absent object gives a null markAsRead
        // instead of throwing.
        val markAsRead = r.readObject(Inbox.FIELDS[1], StringWithTwoNestedReader) as MarkAsRead?
        return Inbox(
            typename = __typename,
            markAsRead = markAsRead,
        )
    }
}
