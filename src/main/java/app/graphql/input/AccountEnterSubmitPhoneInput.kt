/*
 * Holds the phone number payload for a phone-submission request and hands out its marshaller.
 */
package app.graphql.input

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class AccountEnterSubmitPhoneInput(
  val phone: PhoneInput
) : InputType {
  override fun marshaller(): InputFieldMarshaller = AccountEnterSubmitPhoneInputMarshaller(this)
}
