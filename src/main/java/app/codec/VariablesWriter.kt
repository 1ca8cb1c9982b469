/*
 * Serializes the mutation's three variables into the request, writing both ids as the custom ID
 * scalar and passing input to its own marshaller.
 */
package app.codec

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesWriter(
        private val mutation: DeleteCommentAndGetDrabeRexCommentsCountMutation
) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("lessonId", CustomScalarType.ID, mutation.lessonId)
        writer.writeCustom("materialId", CustomScalarType.ID, mutation.materialId)
        // These keys match the variable names declared in DOCUMENT.
        writer.writeObject("input", mutation.input.marshaller())
    }
}
