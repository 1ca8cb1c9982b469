package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of a list as a notification node.
object ResponseObjectReader : Function1<ResponseReader.ListItemReader, NotificationsV2Query.Node> {
  /**
   * Each item is handed to NotificationNodeReader, so one item yields one node.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): NotificationsV2Query.Node =
      reader.readObject(InboxNotificationNodeAdapter)
}
