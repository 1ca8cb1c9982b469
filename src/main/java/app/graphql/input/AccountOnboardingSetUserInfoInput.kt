/*
 * Carries the full name and avatar ID for the set-user-info input, and hands field writing to
 * AccountOnboardingSetUserInfoInputAdapter.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountOnboardingSetUserInfoInput(
  val fullName: String,
  val avatarId: String,
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AccountOnboardingSetUserInfoInputAdapter(this)
}
