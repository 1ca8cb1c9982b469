/*
 * Writes a LessonVideoRemoveUserReactionInput: the required id as an ID custom scalar, then
 * clientMutationId as a plain string only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonVideoRemoveUserReactionInputAdapter(
        val input: LessonVideoRemoveUserReactionInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        // id is written first and without a check.
        writer.writeCustom("id", CustomScalarType.ID, this.input.id)

        // written only when the value is defined
        if (this.input.clientMutationId.defined) {
            writer.writeString("clientMutationId", this.input.clientMutationId.value)
        }

    }
}
