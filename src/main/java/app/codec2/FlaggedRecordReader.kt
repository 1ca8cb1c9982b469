/*
 * Reads the inbox-notifications variant of NotificationsV2Query in four steps: typename, a
 * boolean, filters via ContentsReader, then the list via ItemsMapper. All four reads end in !!, so
 * a null in any of them throws NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object FlaggedRecordReader : (ResponseReader) -> NotificationsV2Query.AsInboxNotifications {
    override fun invoke(reader: ResponseReader): NotificationsV2Query.AsInboxNotifications {
        val fields = NotificationsV2Query.AsInboxNotifications.FIELDS

        val typename = reader.readString(fields[0])!!
        // The boolean at index 1 becomes canSeeNotAnsweredComments.
        val hasUpdates = reader.readBoolean(fields[1])!!
        val filters = reader.readObject(fields[2], ContentsReader)!! as NotificationsV2Query.Filters
        val nodeList = reader.readObject(fields[3], ItemsMapper)!! as NotificationsV2Query.List

        return NotificationsV2Query.AsInboxNotifications(
            __typename = typename,
            canSeeNotAnsweredComments = hasUpdates,
            filters = filters,
            list = nodeList
        )
    }
}
