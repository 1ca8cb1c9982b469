/*
 * Carries the variables for a token exchange. Every field, refreshToken included, defaults to
 * absent, so a default-constructed instance marshals no fields at all through
 * AuthExchangeTokensInputMarshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AuthExchangeTokensInput(
  val refreshToken: Input<String> = Input.absent(),
  val devicePlatform: Input<String> = Input.absent(),
  val deviceOs: Input<String> = Input.absent(),
  val clientAppVersion: Input<String> = Input.absent(),
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AuthExchangeTokensInputMarshaller(this)
}
