/*
 * Writes a LessonVideoLikeInput: id always, as an ID custom scalar, then clientMutationId as a
 * string only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonVideoLikeInputAdapter(
        val input: LessonVideoLikeInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        // id is required, so it is written without a check.
        writer.writeCustom("id", CustomScalarType.ID, this.input.id)

        // written only when the value is defined
        if (this.input.clientMutationId.defined) {
            writer.writeString("clientMutationId", this.input.clientMutationId.value)
        }

    }
}
