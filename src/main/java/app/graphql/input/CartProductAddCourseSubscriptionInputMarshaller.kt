/*
 * Writes the course id as the ID custom scalar rather than as a plain string, then writes
 * clientMutationId as a string only when its Input is defined.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CartProductAddCourseSubscriptionInputMarshaller(val input:
    CartProductAddCourseSubscriptionInput) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomScalarType.ID, input.id)
    if (input.clientMutationId.defined) {
      writer.writeString("clientMutationId", input.clientMutationId.value)
    }
  }
}
