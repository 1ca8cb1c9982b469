/*
 * Writes each inbox filter only when it is defined; a filter that is defined but null is still
 * written, as null.
 */
package app.graphql.input

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class InboxFiltersInputAdapter(
  private val input: InboxFiltersInput,
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    if (input.courseIds.defined) {
      // Non-null course IDs go through IdListWriter, which writes each one as an ID scalar.
      writer.writeList("courseIds", input.courseIds.value?.let { IdListWriter(it) })
    }
    if (input.status.defined) {
      writer.writeString("status", input.status.value?.rawValue)
    }
  }
}
