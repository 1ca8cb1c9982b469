/*
 * Writes refreshToken and then pushNotificationKey unconditionally, followed by clientMutationId
 * only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class AccountUpdatePushNotificationKeyInputAdapter(
    public val input: AccountUpdatePushNotificationKeyInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both token fields are non-null Strings, so these two writes run on every marshal.
        writer.writeString("refreshToken", input.refreshToken)

        writer.writeString("pushNotificationKey", input.pushNotificationKey)

        // Only written when a value was set
        if (input.clientMutationId.defined) {
            // A clientMutationId left at its absent default produces no field.
            writer.writeString("clientMutationId", input.clientMutationId.value)
        }
    }
}
