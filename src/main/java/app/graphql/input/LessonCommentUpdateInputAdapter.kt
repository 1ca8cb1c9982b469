/*
 * Writes a LessonCommentUpdateInput in this order: id as an ID scalar, then text, then
 * clientMutationId only if it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonCommentUpdateInputAdapter(
        val input: LessonCommentUpdateInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {

        writer.writeCustom("id", CustomScalarType.ID, this.input.id)


        // text is required, so it is always written as a plain string.
        writer.writeString("text", this.input.text)

        // written only when the value is defined
        if (this.input.clientMutationId.defined) {
            writer.writeString("clientMutationId", this.input.clientMutationId.value)
        }

    }
}
