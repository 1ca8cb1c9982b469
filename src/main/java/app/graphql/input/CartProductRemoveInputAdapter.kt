/*
 * Writes a CartProductRemoveInput: id as an ID custom scalar, and clientMutationId as a plain
 * string only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartProductRemoveInputAdapter(
        val input: CartProductRemoveInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        // id is required, so it is always written, and it is written first.
        writer.writeCustom("id", CustomScalarType.ID, this.input.id)

        // written only when the value is defined
        if (this.input.clientMutationId.defined) {
            writer.writeString("clientMutationId", this.input.clientMutationId.value)
        }

    }
}
