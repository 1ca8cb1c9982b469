/*
 * Builds a MarkNotificationAsUnreadMutation.InboxStatus by reading a string and then a boolean in
 * FIELDS order; a null for either throws NullPointerException through !!.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object InboxStatusMapper : (ResponseReader) -> MarkNotificationAsUnreadMutation.InboxStatus {
  override fun invoke(reader: ResponseReader): MarkNotificationAsUnreadMutation.InboxStatus =
      MarkNotificationAsUnreadMutation.InboxStatus(
          reader.readString(MarkNotificationAsUnreadMutation.InboxStatus.FIELDS[0])!!,
          reader.readBoolean(MarkNotificationAsUnreadMutation.InboxStatus.FIELDS[1])!!
      )
}
