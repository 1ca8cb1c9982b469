package app.codec

import app.query.FieldReader

object StringAndTypedReader : Function1<FieldReader, UpdatePushNotificationKeyMutation.Account> {
    /**
     * The first field is required and throws if null. The payload keeps whatever readValue
     * returns, including null.
     */
    override fun invoke(fieldReader: FieldReader): UpdatePushNotificationKeyMutation.Account =
        UpdatePushNotificationKeyMutation.Account(
          fieldReader.readString(UpdatePushNotificationKeyMutation.Account.FIELDS[0])!!,
          fieldReader.readValue(UpdatePushNotificationKeyMutation.Account.FIELDS[1])
        { reader ->
          UpdatePushNotificationKeyMutation.UpdatePushNotificationKeyPayload.invoke(reader)
        }
        )
}
