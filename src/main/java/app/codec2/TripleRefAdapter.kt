package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object TripleRefAdapter : (ResponseReader) -> InboxNotificationsQuery.NotificationsV2Field {
  override fun invoke(reader: ResponseReader): InboxNotificationsQuery.NotificationsV2Field {
    with(InboxNotificationsQuery.NotificationsV2Field) {
      // Each of the three fragments is read on its own and left nullable. More than one may be
      // set, or none. Only __typename is required.
      return InboxNotificationsQuery.NotificationsV2Field(
        __typename = reader.readString(FIELDS[0])!!,
        asInboxNotifications = reader.readFragment(FIELDS[1]) { reader ->
          InboxNotificationsQuery.AsInboxNotifications.invoke(reader)
        },
        asNotAuthorizedProblem = reader.readFragment(FIELDS[2]) { reader ->
          InboxNotificationsQuery.AsNotAuthorizedProblem.invoke(reader)
        },
        asProblemInterface = reader.readFragment(FIELDS[3]) { reader ->
          InboxNotificationsQuery.AsProblemInterface.invoke(reader)
        }
      )
    }
  }
}
