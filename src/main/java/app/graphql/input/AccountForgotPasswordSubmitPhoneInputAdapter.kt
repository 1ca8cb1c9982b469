/*
 * Serializes an AccountForgotPasswordSubmitPhoneInput by passing the nested phone value's own
 * marshaller to the writer.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AccountForgotPasswordSubmitPhoneInputAdapter(
        val input: AccountForgotPasswordSubmitPhoneInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        (this.input.phone.marshaller()).let {
            // The phone marshaller goes to writeObject under the "phone" key; no raw fields are
            // written here.
            writer.writeObject("phone", it)
        }

    }
}
