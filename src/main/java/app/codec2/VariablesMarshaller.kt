/*
 * Writes the three query ids into the request variables as ID custom scalars, in the order
 * lessonId, materialId, commentId. The query's variables().marshaller() creates it, bound to that
 * query instance.
 */
package app.codec2

import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

internal class VariablesMarshaller(private val query: DrabeRexCommentChildrenQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("lessonId", CustomScalarType.ID, query.lessonId)
        writer.writeCustom("materialId", CustomScalarType.ID, query.materialId)
        writer.writeCustom("commentId", CustomScalarType.ID, query.commentId)
    }
}
