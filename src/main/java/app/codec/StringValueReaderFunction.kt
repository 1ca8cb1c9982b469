package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the payload's __typename and wraps it.
internal object StringValueReaderFunction : (ResponseReader) -> UpdatePushNotificationKeyMutation.UpdatePushNotificationKeyPayload {
  override fun invoke(it: ResponseReader): UpdatePushNotificationKeyMutation.UpdatePushNotificationKeyPayload {
    // Reads by array position. A missing __typename throws a NullPointerException here instead of
    // producing an empty payload.
    val __typename = it.readString(UpdatePushNotificationKeyMutation.UpdatePushNotificationKeyPayload.RESPONSE_FIELDS[0])!!
    return UpdatePushNotificationKeyMutation.UpdatePushNotificationKeyPayload(__typename)
  }
}
