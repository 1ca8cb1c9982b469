/*
 * Decodes UpdatePushNotificationKeyMutation.Account from a required string and an optional nested
 * object built by StringValueReaderFunction; a null string throws through !!, while a missing
 * object becomes null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object StringAndTypedReader : Function1<ResponseReader, UpdatePushNotificationKeyMutation.Account> {
    override fun invoke(fieldReader: ResponseReader): UpdatePushNotificationKeyMutation.Account =
        UpdatePushNotificationKeyMutation.Account(
          fieldReader.readString(UpdatePushNotificationKeyMutation.Account.FIELDS[0])!!,
          fieldReader.readObject(UpdatePushNotificationKeyMutation.Account.FIELDS[1])
        { reader ->
          StringValueReaderFunction(reader)
        }
        )
}
