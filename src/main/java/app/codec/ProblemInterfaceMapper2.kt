package app.codec

import app.graphql.BooleanReader

/**
 * Builds an InboxStatus. A null for FIELDS[0] throws NullPointerException through !!.
 */
object ProblemInterfaceMapper2 : (i5.o_2) -> MarkNotificationAsUnreadMutation.InboxStatus {
  override fun invoke(reader: i5.o_2): MarkNotificationAsUnreadMutation.InboxStatus =
      MarkNotificationAsUnreadMutation.InboxStatus(
          reader.f(MarkNotificationAsUnreadMutation.InboxStatus.FIELDS[0])!!,
          BooleanReader.readBoolean(reader, MarkNotificationAsUnreadMutation.InboxStatus.FIELDS[1])
      )
}
