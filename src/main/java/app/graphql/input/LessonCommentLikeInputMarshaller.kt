/*
 * Writes the comment id as the ID custom scalar on every call, then appends clientMutationId as a
 * string only if its Input is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonCommentLikeInputMarshaller(val input: LessonCommentLikeInput) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
