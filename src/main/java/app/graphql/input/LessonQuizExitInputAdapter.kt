/*
 * Writes id as the ID custom scalar, then adds clientMutationId only when it is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class LessonQuizExitInputAdapter(
    public val input: LessonQuizExitInput
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // writeCustom with CustomScalarType.ID is used instead of writeString, so the ID scalar
        // handling applies.
        writer.writeCustom("id", CustomScalarType.ID, input.id)

        // Only written when a value was set
        if (input.clientMutationId.defined) {
            writer.writeString("clientMutationId", input.clientMutationId.value)
        }
    }
}
