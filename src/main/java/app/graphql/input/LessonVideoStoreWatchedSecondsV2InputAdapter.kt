/*
 * Writes id as an ID scalar, then seconds as an Int, then clientMutationId only when it is
 * defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class LessonVideoStoreWatchedSecondsV2InputAdapter(
  private val input: LessonVideoStoreWatchedSecondsV2Input,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    // seconds is sent exactly as given; nothing here checks its range, so zero or negative values
    // pass through unchanged.
    writer.writeInt("seconds", input.seconds)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
