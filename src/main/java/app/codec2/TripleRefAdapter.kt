/*
 * Parses the NotificationsV2 result into a required type name and three optional views.
 * FlaggedRecordReader builds inbox notifications, and the not-authorized and problem-interface
 * views each come from their own invoke.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object TripleRefAdapter : (ResponseReader) -> NotificationsV2Query.NotificationsV2 {
  override fun invoke(reader: ResponseReader): NotificationsV2Query.NotificationsV2 {
    with(NotificationsV2Query.NotificationsV2) {
      // No view has !!, so any view whose read returns null stays null.
      return NotificationsV2Query.NotificationsV2(
        __typename = reader.readString(FIELDS[0])!!,
        asInboxNotifications = reader.readFragment(FIELDS[1]) { reader ->
          FlaggedRecordReader(reader)
        },
        asNotAuthorizedProblem = reader.readFragment(FIELDS[2]) { reader ->
          NotificationsV2Query.AsNotAuthorizedProblem.invoke(reader)
        },
        asProblemInterface = reader.readFragment(FIELDS[3]) { reader ->
          NotificationsV2Query.AsProblemInterface.invoke(reader)
        }
      )
    }
  }
}
