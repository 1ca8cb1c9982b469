/*
 * Writes an AccountEnterSubmitPhoneInput by nesting the phone object's own marshaller under the
 * "phone" key, so this field is always sent.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountEnterSubmitPhoneInputMarshaller(val input: AccountEnterSubmitPhoneInput) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("phone", input.phone.marshaller())
  }
}
