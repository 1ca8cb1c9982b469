package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * Only clientMutationId is optional; both keys must always be supplied.
 */
data class AccountUpdatePushNotificationKeyInput(
        val refreshToken: String,
        val pushNotificationKey: String,
        val clientMutationId: i_2<String> = i_2(null, false)
): j_2
