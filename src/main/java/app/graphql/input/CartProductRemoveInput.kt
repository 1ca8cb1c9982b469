package app.graphql.input

import g5.i_2
import g5.j_2

/**
 * Only id is required; clientMutationId is left undefined unless passed in.
 */
data class CartProductRemoveInput(
        val id: String,
        val clientMutationId: i_2<String> =
                i_2(null, false)
) : j_2 {
    override fun toString() = "CartProductRemoveInput(id=$id, clientMutationId=$clientMutationId)"
}
