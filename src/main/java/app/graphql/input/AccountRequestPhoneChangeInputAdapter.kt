/*
 * Writes the phone-change input: first the nested phone object through its own marshaller, then
 * the current password as a string.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountRequestPhoneChangeInputAdapter(
  private val input: AccountRequestPhoneChangeInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeObject("phone", input.phone.marshaller())
    writer.writeString("currentPassword", input.currentPassword)
    // An absent clientMutationId is skipped entirely rather than written as null.
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
