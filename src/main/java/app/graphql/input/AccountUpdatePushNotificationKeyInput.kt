/*
 * Carries a refresh token and a new push notification key for a mutation, and hands serialization
 * to the matching adapter.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountUpdatePushNotificationKeyInput(
        val refreshToken: String,
        val pushNotificationKey: String,
        val clientMutationId: Input<String> = Input.absent()
): InputType {
  /**
   * Each call wraps this instance in a new adapter.
   */
  override fun marshaller(): InputFieldMarshaller = AccountUpdatePushNotificationKeyInputAdapter(this)
}
