/*
 * Carries a completion status and a finished flag with the typename, and marshaller writes them
 * back out in RESPONSE_FIELDS order.
 */
package app.graphql

import app.graphql.input.CompletionStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class DrabeRexProgress(
  val __typename: String,
  /**
   *  Completion status
   */
  val status: CompletionStatus,
  val finished: Boolean
) {
  companion object {
    val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("status", "status", null, false, null),
        ResponseField.forBoolean("finished", "finished", null, false, null)
    )
  }

  /**
   * Each write picks its field by index, so reordering RESPONSE_FIELDS would pair values with the
   * wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // status goes out as the string held in its rawValue.
    writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[2], finished)
  }
}
