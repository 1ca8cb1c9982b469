/*
 * Holds the password for the onboarding set-password input; its marshaller hands the value to
 * SetPasswordInputAdapter for writing.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountOnboardingSetPasswordInput(
  val password: String,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = SetPasswordInputAdapter(this)
}
