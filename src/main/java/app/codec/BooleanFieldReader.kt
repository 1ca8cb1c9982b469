/*
 * Reads an Inbox1 from a ResponseReader: a string from FIELDS[0] and a boolean from FIELDS[1],
 * passed to the constructor by position. The `!!` operators make either null value throw a
 * NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object BooleanFieldReader : Function1<ResponseReader, MarkNotificationAsReadMutation.Inbox1> {
  override fun invoke(responseReader: ResponseReader): MarkNotificationAsReadMutation.Inbox1 {
    val companion = MarkNotificationAsReadMutation.Inbox1
    val fields = MarkNotificationAsReadMutation.Inbox1.FIELDS
    val f0 = responseReader.readString(fields[0])!!
    val f1 = responseReader.readBoolean(fields[1])
    return MarkNotificationAsReadMutation.Inbox1(
      f0,
      f1!!,
    )
  }
}
