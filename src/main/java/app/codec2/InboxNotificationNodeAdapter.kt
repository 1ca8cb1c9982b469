/*
 * Turns a NotificationsV2Query node into its required type name and an InboxNotification fragment
 * built by its constructor.
 */
package app.codec2

import app.graphql.InboxNotification
import com.apollographql.apollo.api.internal.ResponseReader

object InboxNotificationNodeAdapter : (ResponseReader) -> NotificationsV2Query.Node {
  override fun invoke(reader: ResponseReader): NotificationsV2Query.Node {
    with(NotificationsV2Query.Node) {
      return NotificationsV2Query.Node(
        __typename = reader.readString(FIELDS[0])!!,
        fragments = with(NotificationsV2Query.Node.Fragments) {
          // The fragment has no !!, so a null read leaves inboxNotification null rather than
          // throwing.
          NotificationsV2Query.Node.Fragments(
            inboxNotification = reader.readFragment(FIELDS[0]) { reader ->
              InboxNotification(reader)
            }
          )
        }
      )
    }
  }
}
