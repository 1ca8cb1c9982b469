/*
 * Bundles a phone object, the current password and an optional client mutation ID;
 * clientMutationId defaults to absent, so callers can leave it out.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountRequestPhoneChangeInput(
  val phone: PhoneInput,
  val currentPassword: String,
  val clientMutationId: Input<String> = Input.absent(),
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AccountRequestPhoneChangeInputAdapter(this)
}
