package app.graphql.input

import app.query.f_2
import app.query.g_2

public class AccountUpdatePushNotificationKeyInputAdapter(
    public val input: AccountUpdatePushNotificationKeyInput
) : f_2 {
    override fun a(writer: g_2) {
        // Both keys are required and always written, refreshToken before pushNotificationKey.
        writer.f("refreshToken", input.refreshToken)

        writer.f("pushNotificationKey", input.pushNotificationKey)

        // Only written when a value was set
        if (input.clientMutationId.b) {
            writer.f("clientMutationId", input.clientMutationId.a)
        }
    }
}
