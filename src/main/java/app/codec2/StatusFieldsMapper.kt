/*
 * Builds NotificationsV2Query.Inbox from a reader: the type name, the new-notifications flag, and
 * the nested notificationsV2 object mapped through TripleRefAdapter.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Indices 0–2 follow NotificationsV2Query.Inbox.FIELDS. __typename and notificationsV2 must be
 * present, since !! throws on null.
 */
object StatusFieldsMapper : kotlin.Function1<ResponseReader, NotificationsV2Query.Inbox> {
  override fun invoke(responseReader: ResponseReader): NotificationsV2Query.Inbox {
    val fields = NotificationsV2Query.Inbox.FIELDS
    // hasNewNotifications is unwrapped with !! too, so a null flag also throws; the fields are
    // read in index order 0, 1, 2.
    return NotificationsV2Query.Inbox(
      __typename = responseReader.readString(fields[0])!!,
      hasNewNotifications = responseReader.readBoolean(fields[1])!!,
      notificationsV2 = responseReader.readObject<NotificationsV2Query.NotificationsV2>(
        fields[2],
        TripleRefAdapter
      )!!
    )
  }
}
