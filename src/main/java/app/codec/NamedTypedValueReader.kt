/*
 * Builds MarkNotificationAsUnreadMutation.Inbox from a required typename and a markAsUnread
 * payload read through ReadThreePartRecord.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The payload read is not forced with !!, so a null result is stored as it is.
 */
val NamedTypedValueReader = { reader: ResponseReader ->
  val companion = MarkNotificationAsUnreadMutation.Inbox.Companion
  val fields = MarkNotificationAsUnreadMutation.Inbox.FIELDS
  val typename = reader.readString(fields[0])!!
  val markAsUnread = reader.readObject<MarkNotificationAsUnreadMutation.MarkAsUnreadPayload>(
      fields[1], ReadThreePartRecord
  )
  MarkNotificationAsUnreadMutation.Inbox(typename, markAsUnread)
}
