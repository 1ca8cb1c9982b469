/*
 * Serializes an AccountUpdateLocaleInput into mutation variables: locale is always written, and
 * clientMutationId is written only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class AccountUpdateLocaleInputAdapter(
    public val input: AccountUpdateLocaleInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeString("locale", input.locale)

        // Only written when a value was set
        if (input.clientMutationId.defined) {
            // Defined includes an explicit null, so Input.optional(null) sends the field as null,
            // while Input.absent() omits it.
            writer.writeString("clientMutationId", input.clientMutationId.value)
        }
    }
}
