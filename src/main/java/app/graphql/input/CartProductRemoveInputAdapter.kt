package app.graphql.input

import app.query.f_2
import app.query.g_2

class CartProductRemoveInputAdapter(
        val input: CartProductRemoveInput
) : f_2 {
    override fun a(writer: g_2) {

        // id is required, so it is always written, as an ID custom scalar.
        writer.c("id", CustomScalarType.ID, this.input.id)

        // written only when the value is defined
        if (this.input.clientMutationId.b) {
            writer.f("clientMutationId", this.input.clientMutationId.a)
        }

    }
}
