/*
 * Turns a ResponseReader into an UpdatePushNotificationKey payload that holds one string, read
 * from the payload type's first declared field.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the payload's __typename and wraps it.
internal object StringValueReaderFunction : (ResponseReader) -> UpdatePushNotificationKeyMutation.UpdatePushNotificationKey {
  override fun invoke(it: ResponseReader): UpdatePushNotificationKeyMutation.UpdatePushNotificationKey {
    // The !! makes a null value fail with NullPointerException instead of building a payload.
    val __typename = it.readString(UpdatePushNotificationKeyMutation.UpdatePushNotificationKey.FIELDS[0])!!
    return UpdatePushNotificationKeyMutation.UpdatePushNotificationKey(__typename)
  }
}
