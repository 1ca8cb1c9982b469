package app.codec2

import app.graphql.InboxNotification
import com.apollographql.apollo.api.internal.ResponseReader

object InboxNotificationNodeAdapter : (ResponseReader) -> InboxNotificationsQuery.Node {
  override fun invoke(reader: ResponseReader): InboxNotificationsQuery.Node {
    with(InboxNotificationsQuery.Node) {
      return InboxNotificationsQuery.Node(
        __typename = reader.readString(FIELDS[0])!!,
        fragments = with(InboxNotificationsQuery.Node.Fragments) {
          // Not forced with !!, so inboxNotification may be null. It reads FIELDS[0], the same
          // entry as __typename.
          InboxNotificationsQuery.Node.Fragments(
            inboxNotification = reader.readFragment(FIELDS[0]) { reader ->
              InboxNotification(reader)
            }
          )
        }
      )
    }
  }
}
