/*
 * Writes a LessonQuizRemoveUserReactionInput. The required id is always written as an ID custom
 * scalar. The optional clientMutationId is added only when it was explicitly set.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonQuizRemoveUserReactionInputMarshaller(private val input: LessonQuizRemoveUserReactionInput) : InputFieldMarshaller {
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    val clientMutationId = input.clientMutationId
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
