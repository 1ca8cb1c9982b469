/*
 * Wraps the phone value submitted for password recovery; its adapter writes that value as one
 * nested object.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountForgotPasswordSubmitPhoneInput(val phone: PhoneInput) : InputType {
  /**
   * Each call builds a fresh adapter bound to this instance.
   */
  override fun marshaller(): InputFieldMarshaller = AccountForgotPasswordSubmitPhoneInputAdapter(this)

    override fun toString() = "AccountForgotPasswordSubmitPhoneInput(phone=$phone)"
}
