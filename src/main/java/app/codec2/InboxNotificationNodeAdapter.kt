package app.codec2

import app.graphql.InboxNotification
import app.query.FieldReader

object InboxNotificationNodeAdapter : (FieldReader) -> InboxNotificationsQuery.Node {
  override fun invoke(reader: FieldReader): InboxNotificationsQuery.Node {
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
