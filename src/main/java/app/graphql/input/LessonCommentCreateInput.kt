package app.graphql.input

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class LessonCommentCreateInput(
  /**
   * Real text of the comment
   */
  val text: String,
  /**
   * Id of the parent comment or empty, if it's the first-order comment
   */
  val parentId: Input<String?> = Input.absent(),
  val content: ContentInput,
  /**
   * A unique identifier for the client performing the mutation.
   */
  val clientMutationId: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller {
    return object : InputFieldMarshaller {
      @Suppress("NAME_SHADOWING")
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("text", text)
        // Qualified with this@ because the local val shadows the property, hence the
        // NAME_SHADOWING suppression.
        val parentId = this@LessonCommentCreateInput.parentId
        if (parentId.defined) {
          // A defined value, even null, is passed to the writer; absent omits the key.
          writer.writeCustom("parentId", CustomScalarType.ID, parentId.value)
        }
        writer.writeObject("content", ContentInputAdapter(content))
        val clientMutationId = this@LessonCommentCreateInput.clientMutationId
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value)
        }
      }
    }
  }
}
