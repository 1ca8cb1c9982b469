/*
 * Writes a LessonQuizLikeInput. The id is always written, through the ID custom scalar rather than
 * as a plain string. clientMutationId is written only when its Input is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonQuizLikeInputMarshaller(private val input: LessonQuizLikeInput) : InputFieldMarshaller {
  @Suppress("NAME_SHADOWING")
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    val clientMutationId = input.clientMutationId
    if (clientMutationId.defined) {
      writer.writeString("clientMutationId", clientMutationId.value)
    }
  }
}
