/*
 * Input for deleting a lesson comment; it marshals itself through an anonymous
 * InputFieldMarshaller rather than through a separate marshaller class.
 */
package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LessonCommentDeleteInput(
  val id: String,
  val clientMutationId: Input<String?> = Input.absent()
) : InputType {
  /**
   * Each call returns a new marshaller that reads id and clientMutationId from this instance,
   * always writing the id and writing the mutation id only when defined.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("id", CustomScalarType.ID, id)

      if (clientMutationId.defined) {
        writer.writeString("clientMutationId", clientMutationId.value)
      }
    }
  }
}
